/*
 * Turns a password-reset reply into a listener call, and always closes the progress that
 * requestPasswordReset opened.
 */
package com.fenrelor.login;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;

/**
 * Finishes the password reset. It hides the progress shown in requestPasswordReset, then passes
 * the response to resultListener.onPasswordResetResult, or null on failure.
 */
class SessionCallback extends SpiceRequestRunner<ResetPasswordResponse> {
    final LoginPresenter presenter;

    SessionCallback(LoginPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        // Progress is stopped before the listener runs, so a dialog it opens is not covered by the
        // spinner.
        presenter.view.onStop();
        // A null result is the only failure signal; the exception is passed only to the base
        // class.
        presenter.resultListener.onPasswordResetResult(null);
    }

    @Override
    protected void onRequestSuccess(ResetPasswordResponse resetPasswordResponse) {
        super.onRequestSuccess(resetPasswordResponse);
        presenter.view.onStop();
        presenter.resultListener.onPasswordResetResult(resetPasswordResponse);

    }


}
