package com.fenrelor.ui.adapter;

/**
 * All three methods receive getAdapterPosition() from the tapped GroupViewHolder.
 */
public interface GroupCallback {
    void onGroupDelete(int i);

    void onGroupSettings(int i);

    void onGroupClick(int i);
}
