package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Forwards row taps as a toggle request carrying getAdapterPosition().
 */
class GroupMemberClickListener implements View.OnClickListener {
    final GroupMemberViewHolder holder;

    GroupMemberClickListener(GroupMemberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onGroupMemberToggle(holder.getAdapterPosition());
    }
}
