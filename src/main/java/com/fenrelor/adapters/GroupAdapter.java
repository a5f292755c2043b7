/*
 * Shows a list of ContactUser entries in a RecyclerView, one new_group_item row each with a name
 * and a checkbox; the adapter keeps the list it is given and passes the same callback to every
 * view holder it creates.
 */
package com.fenrelor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.ui.adapter.GroupMemberCallback;
import com.fenrelor.ui.adapter.GroupMemberViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class GroupAdapter  extends RecyclerView.Adapter<GroupMemberViewHolder>
{

    /**
     * Stored by reference, not copied, so later changes to the caller's list are what later binds
     * and counts see.
     */
    private ArrayList<ContactUser> items;
    private GroupMemberCallback listener;


    public GroupAdapter(ArrayList<ContactUser> items, GroupMemberCallback listener)
    {
        this.items = items;
        this.listener = listener;


    }
    @Override
    public GroupMemberViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.new_group_item, parent, false);
        return new GroupMemberViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // The checkbox is set from getSelected on every bind, so a recycled row shows this item's
        // state and not the one it showed before.
        holder.checkBox.setChecked(items.get(position).getSelected());
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

}
