/*
 * Sends a like tap on a comment row to the holder's DetailsCallback, with the adapter position
 * read at tap time.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class CommentLikeClickListener implements View.OnClickListener {
    final DetailsViewHolder holder;

    CommentLikeClickListener(DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onLikeClick(holder.getAdapterPosition());
    }
}
