/*
 * Success-dialog callback for an edited group; onSuccess tells the presenter's group view that
 * saving finished.
 */
package com.fenrelor.chat.group;

import com.fenrelor.callbacks.SimpleCallback;

class GroupModifiedCallback extends SimpleCallback {

    final GroupPresenter presenter;

    GroupModifiedCallback(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.groupView.onGroupSaved();
    }
}
