package com.fenrelor.ui.adapter;

/**
 * Receives getAdapterPosition() from the tapped IssueViewHolder.
 */
public interface IssueCallback {
    void onIssueClick(int position);
}
