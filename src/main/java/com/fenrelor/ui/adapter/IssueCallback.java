package com.fenrelor.ui.adapter;

/**
 * Receives e() from the tapped IssueViewHolder.
 */
public interface IssueCallback {
    void onIssueClick(int position);
}
