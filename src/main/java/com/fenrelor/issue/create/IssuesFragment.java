/*
 * Shows a three-column grid of nine fixed issue types and reports the picked one to an
 * IssueSelectionListener. createView inflates the layout, sets up the grid and wires the cancel
 * button. init uses issuesList, so it must run after createView; it builds the item list and
 * attaches an IssuesAdapter that calls back into onIssueClick. setListener must be called before
 * any item is tapped, because onIssueClick uses the listener directly.
 */
package com.fenrelor.issue.create;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenrelor.adapters.IssueItem;
import com.fenrelor.adapters.IssuesAdapter;
import com.fenrelor.ui.adapter.IssueCallback;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.fenrelor.R;
import com.fenrelor.issues.api.BackNavigation;
import com.fenrelor.issues.api.IssueSelectionListener;

import java.util.ArrayList;

public class IssuesFragment extends BaseFragment implements IssueCallback, BackNavigation {

    /**
     * Receives the 1-based issue number; it is set only through setListener.
     */
    private IssueSelectionListener selectionListener;

    private RecyclerView issuesList;
    private Button cancelButton;

    public void setListener(IssueSelectionListener listener){
        selectionListener= listener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container){
        rootView = inflater.inflate(R.layout.issues_view, container, false);
        issuesList = (RecyclerView) rootView.findViewById(R.id.lstIssues);
        cancelButton = (Button) rootView.findViewById(R.id.btnIssuesCancel);

        // GridLayoutManager extends LinearLayoutManager, so setting vertical orientation gives
        // three columns with rows scrolling top to bottom.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        issuesList.setLayoutManager(layoutManager);

        cancelButton.setOnClickListener(new IssuesCancelClickListener(this));
        return rootView;
    }

    @Override
    public void init(){
        // The nine entries pair an icon resource with its title text, in order; the strings are
        // read from resources each time init runs.
        ArrayList<IssueItem> issues = new ArrayList<>();

        issues.add(new IssueItem(R.mipmap.ic_issue_1,  getResources().getText(R.string.incidencia1).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_2,  getResources().getText(R.string.incidencia2).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_3,  getResources().getText(R.string.incidencia3).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_4,  getResources().getText(R.string.incidencia4).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_5,  getResources().getText(R.string.incidencia5).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_6,  getResources().getText(R.string.incidencia6).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_7,  getResources().getText(R.string.incidencia7).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_8,  getResources().getText(R.string.incidencia8).toString()));
        issues.add(new IssueItem(R.mipmap.ic_issue_9,  getResources().getText(R.string.incidencia9).toString()));

        // The fragment itself is passed as the IssueCallback, so taps on grid items come back to
        // onIssueClick below.
        IssuesAdapter adapter = new IssuesAdapter(issues, this);
        issuesList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public void restoreState(Bundle bundle){
        // Do nothing
    }

    @Override
    public void finish(){
        // Do nothing
    }

    @Override
    public void goBack() {
        // Hands this fragment's layoutId to the codeHandler inherited from BaseFragment.
        codeHandler.handleCode(layoutId);
    }

    @Override
    public void onIssueClick(int code) {
        // The adapter's code is shifted by one before it is passed on, so code 0 reaches the
        // listener as 1 and code 8 as 9.
        selectionListener.onIssueSelected(code+1);
    }
}
