/*
 * Loads a basic profile by passing the user and session IDs from a ProfileSessionRequest to
 * ProfileService.getProfile, returning a BasicProfileResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.ProfileService;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.ProfileSessionRequest;

public class ProfileTask extends RetrofitSpiceRequest {

    private ProfileSessionRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public ProfileTask(ProfileSessionRequest request) {
        super(BasicProfileResponse.class, ProfileService.class);
        this.request = request;
    }

    public BasicProfileResponse fetchResponse() throws Exception {
        // The IDs are read when the task runs; a null request throws NullPointerException, which
        // reaches the framework as a failure.
        return ((ProfileService) getService()).getProfile(this.request.getUserId(), this.request.getSessionId());
    }
}
