/*
 * Sends a tap on an issue row to the holder's IssueCallback, with the adapter position read at tap
 * time.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class IssueClickListener implements View.OnClickListener {
    final IssueViewHolder holder;

    IssueClickListener(IssueViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onIssueClick(holder.getAdapterPosition());
    }
}
