package com.fenrelor.chat.conversation;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh uses the same loadMessages(monitor) call as init and notifications, so all three
 * load paths stay the same.
 */
class ConversationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ConversationFragment fragment;

    ConversationRefreshListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.conversationActions.loadMessages(fragment.monitor);
    }
}
