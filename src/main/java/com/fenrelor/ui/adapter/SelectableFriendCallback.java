package com.fenrelor.ui.adapter;

/**
 * Receives e() from the tapped SelectableFriendViewHolder.
 */
public interface SelectableFriendCallback {
    void onSelectableFriendClick(int position);
}
