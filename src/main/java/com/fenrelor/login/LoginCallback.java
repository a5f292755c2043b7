package com.fenrelor.login;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.auth.LoginResponse;

/**
 * Hands the login outcome to the presenter's view2. A failed request is reported as
 * onProfileResult(null), so the view must accept null.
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
        presenter.view2.onProfileResult(null);
    }

    @Override
    protected void onRequestSuccess(LoginResponse loginResponse) {
        super.onRequestSuccess(loginResponse);
        presenter.view2.onProfileResult(loginResponse);
    }


}
