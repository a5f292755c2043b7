/*
 * Binds one selectable member row, a name label and a checkbox, and reports a tap anywhere on the
 * row to GroupMemberCallback as a toggle carrying the adapter position. Nothing here changes the
 * checkbox state; the callback receives only the position.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

public class GroupMemberViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public CheckBox checkBox;
    GroupMemberCallback callback;

    public GroupMemberViewHolder(View itemView, GroupMemberCallback callback) {
        super(itemView);
        this.callback = callback;
        nameText = (TextView) itemView.findViewById(R.id.lblNewGroupFriend);
        checkBox = (CheckBox) itemView.findViewById(R.id.cbNewGroupUser);
        itemView.setOnClickListener(new GroupMemberClickListener(this));
    }
}
