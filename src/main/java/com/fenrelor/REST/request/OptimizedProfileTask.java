/*
 * Loads the profile exposed by OptimizedProfileService, passing the user and session IDs from an
 * OptimizedProfileRequest and returning an OptimizedProfileResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.OptimizedProfileService;
import com.fenrelor.REST.model.profile.OptimizedProfileRequest;
import com.fenrelor.REST.model.profile.OptimizedProfileResponse;

public class OptimizedProfileTask extends RetrofitSpiceRequest {

    private OptimizedProfileRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public OptimizedProfileTask(OptimizedProfileRequest request) {
        // The response class set here tells the framework what type to expect, and it must match
        // what fetchResponse returns.
        super(OptimizedProfileResponse.class, OptimizedProfileService.class);
        this.request = request;
    }

    public OptimizedProfileResponse fetchResponse() throws Exception {
        return ((OptimizedProfileService) getService()).getProfile(this.request.getUserId(), this.request.getSessionId());
    }
}
