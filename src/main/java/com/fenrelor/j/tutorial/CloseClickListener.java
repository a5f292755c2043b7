package com.fenrelor.j.tutorial;

import android.view.View;

/**
 * Finishes what fragment.getActivity() returns, the same call that finish makes.
 */
class CloseClickListener implements View.OnClickListener {

    final TutorialFragment fragment;

    CloseClickListener(final TutorialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.getActivity().finish();
    }
}
