/*
 * Passes the create-user result from SignupApi to listener.onSignupResponse without checking any
 * code. A failed request arrives as null, so the listener must handle null and judge the response
 * itself.
 */
package com.fenrelor.presenter.signup;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.profile.CreateUserResponse;

class SignupCallback extends SpiceRequestRunner<CreateUserResponse> {

    /**
     * Used only to reach the listener when the result arrives. No view progress or session
     * handling happens here.
     */
    final SignupApi owner;
    SignupCallback(SignupApi owner, SpiceManager spiceManager, Class clazz) {
        super(spiceManager, clazz);
        this.owner = owner;
    }

    @Override
    protected void onRequestSuccess(CreateUserResponse createUserResponse) {
        super.onRequestSuccess(createUserResponse);
        owner.listener.onSignupResponse(createUserResponse);
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
        owner.listener.onSignupResponse(null);
    }
}
