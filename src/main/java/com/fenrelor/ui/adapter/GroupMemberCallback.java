package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from the tapped GroupMemberViewHolder.
 */
public interface GroupMemberCallback {
    void onGroupMemberToggle(int position);
}
