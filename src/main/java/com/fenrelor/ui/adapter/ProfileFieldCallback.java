package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from the tapped ProfileFieldViewHolder.
 */
public interface ProfileFieldCallback {
    void onProfileFieldDelete(int position);
}
