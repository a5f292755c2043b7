/*
 * Lists BasicUser entries as selectable rows with a name, a profile picture and an indicator that
 * is visible when getPermission is true. Pictures load through Picasso using the stored context,
 * and setItems replaces the whole list and redraws it.
 */
package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.contact.BasicUser;
import com.fenrelor.ui.adapter.SelectableFriendCallback;
import com.fenrelor.ui.adapter.SelectableFriendViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class SelectorAdapter  extends RecyclerView.Adapter<SelectableFriendViewHolder>
{

    /**
     * Used only as the context for Picasso, and kept for as long as the adapter lives.
     */
    private Context context;
    private ArrayList<BasicUser> items;
    private SelectableFriendCallback listener;

    public SelectorAdapter(ArrayList<BasicUser> items, Context context, SelectableFriendCallback listener)
    {
        this.items = items;
        this.context = context;
        this.listener = listener;

    }
    @Override
    public SelectableFriendViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_selector_item, parent, false);
        return new SelectableFriendViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(SelectableFriendViewHolder holder, int position) {
        // Visibility is set on both branches, so a recycled row never keeps an earlier item's
        // indicator.
        holder.selectedIndicator.setVisibility(items.get(position).getPermission()? View.VISIBLE: View.GONE);
        holder.nameText.setText(items.get(position).getName());
        // The image call is made only when a URL is present; null URLs show the default picture.
        if(items.get(position).getImageUrl() != null)
            Picasso.with(context).load(items.get(position).getImageUrl()).into(holder.profileImage);
        else
            holder.profileImage.setImageResource(R.drawable.user_pic);
    }

    @Override
    public int getItemCount()
    {
        // A null list makes this throw NullPointerException, unlike ProfileInfoAdapter, which
        // reports zero for null.
        return items.size();
    }


    /**
     * Update item list
     *
     */
    public void setItems(ArrayList<BasicUser> items)
    {
        // Stored by reference without sorting; every row is rebound after the change.
        this.items = items;
        this.notifyDataSetChanged();

    }

}
