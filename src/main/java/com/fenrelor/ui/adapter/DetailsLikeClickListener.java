/*
 * Sends a like tap from the details header row to the holder's DetailsCallback; the callback is
 * read from the holder on each tap.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Header like tap, passing getAdapterPosition() at tap time.
 */
class DetailsLikeClickListener implements View.OnClickListener {
    final DetailsViewHolder holder;

    DetailsLikeClickListener(DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onLikeClick(holder.getAdapterPosition());
    }
}
