package com.fenrelor.j.tutorial;

import android.view.View;

/**
 * Tapping sign-up calls presenter.onSignUpClicked, so presenter must already be set.
 */
class SignUpClickListener implements View.OnClickListener {

    final TutorialFragment fragment;

    SignUpClickListener(final TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.presenter.onSignUpClicked();
    }
}
