package com.fenrelor.ui.adapter;

/**
 * All three methods receive getAdapterPosition() from the tapped GroupViewHolder.
 */
public interface GroupCallback {
    void onGroupDelete(int position);

    void onGroupSettings(int position);

    void onGroupClick(int position);
}
