/*
 * Shows IssueItem entries, icon plus title, as rows whose clicks go to the IssueCallback held by
 * each holder. There is no setter or notify call, so the rows reflect the list passed to the
 * constructor as RecyclerView last bound it.
 */
package com.fenrelor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.ui.adapter.IssueCallback;
import com.fenrelor.ui.adapter.IssueViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class IssuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IssueCallback listener;
    private ArrayList<IssueItem> issues;

    public IssuesAdapter(ArrayList<IssueItem> issues, IssueCallback listener) {
        this.listener = listener;
        this.issues = issues;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public IssueViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.issues_view_items,
                parent, false);
        return new IssueViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindIssue((IssueViewHolder) holder, position);
    }

    public void bindIssue(IssueViewHolder holder, int position) {
        // The icon value is a drawable resource id and is applied directly with setImageResource.
        holder.icon.setImageResource(issues.get(position).getIconRes());
        holder.description.setText(issues.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return issues.size();
    }

}
