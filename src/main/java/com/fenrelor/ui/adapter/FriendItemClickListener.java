/*
 * One listener per FriendViewHolder, holding the holder itself rather than a fixed position.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Serves FriendViewHolder rows and reports to FriendClickCallback.
 */
class FriendItemClickListener implements View.OnClickListener {
    final FriendViewHolder holder;

    FriendItemClickListener(FriendViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The position is RecyclerView.NO_POSITION (-1) when the tap comes while the holder's position
     * is unknown, such as during a removal, so onFriendClick must handle -1.
     */
    @Override
    public void onClick(View view) {
        // getAdapterPosition() is called on each tap rather than captured at construction, so the value reflects
        // the holder when tapped.
        holder.callback.onFriendClick(holder.getAdapterPosition());
    }
}
