package com.fenrelor.ui.adapter;

/**
 * Receives e() from the tapped GroupMemberViewHolder.
 */
public interface GroupMemberCallback {
    void onGroupMemberToggle(int position);
}
