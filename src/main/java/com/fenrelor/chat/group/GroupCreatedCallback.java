/*
 * Success-dialog callback for a created group; onSuccess tells the presenter's group view that
 * saving finished.
 */
package com.fenrelor.chat.group;

import com.fenrelor.callbacks.SimpleCallback;

class GroupCreatedCallback extends SimpleCallback {

    final GroupPresenter presenter;

    GroupCreatedCallback(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.groupView.onGroupSaved();
    }
}
