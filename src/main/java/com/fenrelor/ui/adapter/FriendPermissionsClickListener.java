package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports taps on the permissions icon, passing getAdapterPosition() at tap time.
 */
class FriendPermissionsClickListener implements View.OnClickListener {
    final FriendListViewHolder holder;

    FriendPermissionsClickListener(FriendListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onFriendPermissionsClick(holder.getAdapterPosition());
    }
}
