package com.fenrelor.ui.adapter;

/**
 * Receives e() from the tapped ProfileFieldViewHolder.
 */
public interface ProfileFieldCallback {
    void onProfileFieldDelete(int i);
}
