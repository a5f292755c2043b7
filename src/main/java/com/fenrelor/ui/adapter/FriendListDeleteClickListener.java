package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports taps on the row's delete button, passing getAdapterPosition() at tap time.
 */
class FriendListDeleteClickListener implements View.OnClickListener {
    final FriendListViewHolder holder;

    FriendListDeleteClickListener(FriendListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onFriendDelete(holder.getAdapterPosition());
    }
}
