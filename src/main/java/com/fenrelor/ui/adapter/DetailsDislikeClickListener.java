/*
 * Sends a dislike tap from the details header row to the holder's DetailsCallback, passing the
 * adapter position so the header can be told apart from comment rows.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Header dislike tap, passing getAdapterPosition() at tap time.
 */
class DetailsDislikeClickListener implements View.OnClickListener {
    final DetailsViewHolder holder;

    DetailsDislikeClickListener(DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onDislikeClick(holder.getAdapterPosition());
    }
}
