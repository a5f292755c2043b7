package com.fenrelor.login;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.auth.LoginResponse;

/**
 * Hands the login outcome to the presenter's resultListener. A failed request is reported as
 * onLoginResult(null), so the listener must accept null.
 */
class LoginCallback extends SpiceRequestRunner<LoginResponse> {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter, com.octo.android.robospice.SpiceManager spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        presenter.resultListener.onLoginResult(null);
    }

    @Override
    protected void onRequestSuccess(LoginResponse loginResponse) {
        super.onRequestSuccess(loginResponse);
        presenter.resultListener.onLoginResult(loginResponse);
    }


}
