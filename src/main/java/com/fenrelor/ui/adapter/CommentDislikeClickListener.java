/*
 * Sends a dislike tap on a comment row of DetailsViewHolder to its DetailsCallback, with the
 * adapter position read at tap time.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class CommentDislikeClickListener implements View.OnClickListener {
    final DetailsViewHolder holder;

    CommentDislikeClickListener(DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onDislikeClick(holder.getAdapterPosition());
    }
}
