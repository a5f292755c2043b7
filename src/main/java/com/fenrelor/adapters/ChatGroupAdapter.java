/*
 * Renders chat groups as rows of name and image, and gives each holder the GroupCallback for
 * clicks. The list from the constructor is used as given. setGroups replaces it and redraws every
 * row.
 */
package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.chat.ChatGroup;
import com.fenrelor.ui.adapter.GroupCallback;
import com.fenrelor.ui.adapter.GroupViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class ChatGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private GroupCallback listener;
    private ArrayList<ChatGroup> groups;
    private Context context;

    public ChatGroupAdapter(Context context, ArrayList<ChatGroup> groups, GroupCallback listener) {
        this.listener = listener;
        this.groups = groups;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GroupViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_group_item,
                parent, false);
        return new GroupViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

    public void bindGroup(GroupViewHolder holder, int position) {
        // The group name comes straight from the model, with no fallback text.
        holder.nameText.setText(groups.get(position).getName());

        // Picasso runs only when the group has an image. Otherwise the view keeps whatever the
        // layout or an earlier binding left in it.
        if (this.groups.get(position).getImage() != null) {
            Picasso.with(context).load(this.groups.get(position).getImage()).into(holder.profileImage);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void setGroups(ArrayList<ChatGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }
}
