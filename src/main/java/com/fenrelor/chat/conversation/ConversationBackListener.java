/*
 * Closes the whole host activity of a ConversationFragment when the toolbar's back navigation icon
 * is tapped.
 */
package com.fenrelor.chat.conversation;

import android.view.View;

class ConversationBackListener implements View.OnClickListener {

    final ConversationFragment fragment;

    ConversationBackListener(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
