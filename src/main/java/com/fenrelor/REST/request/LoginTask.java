/*
 * Opens a session: fetchResponse passes the whole LoginRequest to
 * LoginService.getCreateUserSession, and the framework receives the LoginResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.LoginService;
import com.fenrelor.REST.model.auth.LoginRequest;
import com.fenrelor.REST.model.auth.LoginResponse;

public class LoginTask extends RetrofitSpiceRequest {

    private LoginRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public LoginTask(LoginRequest request) {
        super(LoginResponse.class,  LoginService.class);
        this.request = request;
    }

    public LoginResponse fetchResponse() throws Exception {
        // The request object is forwarded as it is; exceptions from the service reach the
        // framework as a failed request.
        return ((LoginService) getService()).getCreateUserSession(this.request);
    }
}
