/*
 * Sends a tap on a group row's delete button to GroupCallback.onGroupDelete, with the adapter
 * position read at tap time.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class GroupDeleteClickListener implements View.OnClickListener {
    final GroupViewHolder holder;

    GroupDeleteClickListener(GroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onGroupDelete(holder.getAdapterPosition());
    }
}
