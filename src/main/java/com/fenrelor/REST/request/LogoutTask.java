/*
 * Closes a session by passing the user and session IDs from a LogoutRequest to
 * LogoutService.getCloseSession, returning a LogoutResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.LogoutService;
import com.fenrelor.REST.model.auth.LogoutRequest;
import com.fenrelor.REST.model.auth.LogoutResponse;

public class LogoutTask extends RetrofitSpiceRequest {

    private LogoutRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public LogoutTask(LogoutRequest request) {
        super(LogoutResponse.class, LogoutService.class);
        this.request = request;
    }

    public LogoutResponse fetchResponse() throws Exception {
        // The IDs are read when the task runs; a null request throws NullPointerException then,
        // not when the task is constructed.
        return ((LogoutService) getService()).getCloseSession(this.request.getUserId(), this.request.getSessionId());
    }
}
