package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports row taps, passing getAdapterPosition() read at tap time.
 */
class SelectableFriendClickListener implements View.OnClickListener {
    final SelectableFriendViewHolder holder;

    SelectableFriendClickListener(SelectableFriendViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onSelectableFriendClick(holder.getAdapterPosition());
    }
}
