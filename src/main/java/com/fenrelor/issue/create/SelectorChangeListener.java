/*
 * Set on the form's anonymous toggle in createContentView. Until the toggle changes, anonymous
 * keeps its initial false.
 */
package com.fenrelor.issue.create;

import android.widget.CompoundButton;

/**
 * Copies the toggle state into owner.anonymous, which submitForm reads.
 */
class SelectorChangeListener implements CompoundButton.OnCheckedChangeListener {

    final IssueFormFragment owner;

    SelectorChangeListener(IssueFormFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        owner.anonymous = isChecked;
    }
}
