package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from the tapped SelectableFriendViewHolder.
 */
public interface SelectableFriendCallback {
    void onSelectableFriendClick(int position);
}
