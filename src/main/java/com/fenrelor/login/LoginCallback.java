package com.fenrelor.login;

import com.c.a.a.d.a.e;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.auth.LoginResponse;

/**
 * Hands the login outcome to the presenter's view2. A failed request is reported as
 * onProfileResult(null), so the view must accept null.
 */
class LoginCallback extends SpiceRequestRunner<LoginResponse> {
    final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter, com.c.a.a.a_2 spiceManager, Class responseClass) {
        super(spiceManager, responseClass);
        this.presenter = presenter;
    }

    @Override
    protected void onRequestFailure(e spiceException) {
        super.onRequestFailure(spiceException);
        presenter.view2.onProfileResult(null);
    }

    @Override
    protected void onRequestSuccess(LoginResponse loginResponse) {
        super.onRequestSuccess(loginResponse);
        presenter.view2.onProfileResult(loginResponse);
    }


}
