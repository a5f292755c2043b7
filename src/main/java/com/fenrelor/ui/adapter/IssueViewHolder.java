/*
 * Binds one issue row, an icon and a description text, and makes the whole row clickable, so a tap
 * reports its adapter position to the given IssueCallback through IssueClickListener.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

public class IssueViewHolder extends RecyclerView.ViewHolder {
    public TextView description;
    public ImageView icon;
    IssueCallback callback;

    public IssueViewHolder(View itemView, IssueCallback callback) {
        super(itemView);
        this.callback = callback;
        icon = (ImageView) itemView.findViewById(R.id.imgIssue);
        description = (TextView) itemView.findViewById(R.id.txtIssueDescription);
        itemView.setOnClickListener(new IssueClickListener(this));
    }
}
