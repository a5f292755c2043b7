package com.fenrelor.j.tutorial;

import android.view.View;

/**
 * Tapping login calls presenter.onLoginClicked, so presenter must already be set.
 */
class LoginClickListener implements View.OnClickListener {

    final TutorialFragment fragment;

    LoginClickListener(final TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.presenter.onLoginClicked();
    }
}
