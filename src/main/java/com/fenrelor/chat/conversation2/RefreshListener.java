/*
 * Reloads conversations when the user pulls the list down. The spinner stops once
 * showConversations runs.
 */
package com.fenrelor.chat.conversation2;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ConversationListFragment fragment;

    RefreshListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadConversations();
    }
}
