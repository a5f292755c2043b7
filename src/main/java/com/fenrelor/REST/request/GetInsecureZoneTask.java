/*
 * Loads insecure zones: fetchResponse reads the user ID, the getUserIdInsecureZone value and the
 * session ID from the stored request and passes them to GetInsecureZoneService.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetInsecureZoneService;
import com.fenrelor.REST.model.zone.InsecureZonesByUserRequest;
import com.fenrelor.REST.model.zone.InsecureZonesByUserResponse;

public class GetInsecureZoneTask extends RetrofitSpiceRequest {

    private InsecureZonesByUserRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public GetInsecureZoneTask(InsecureZonesByUserRequest request) {
        super(InsecureZonesByUserResponse.class, GetInsecureZoneService.class);
        this.request = request;
    }

    public InsecureZonesByUserResponse fetchResponse() throws Exception {
        // The getters may return null Longs, which go to the service as they are. The call, and
        // any exception it throws, happen only when the framework runs the task.
        return ((GetInsecureZoneService) getService()).getInsecureZoneResponse(request.getUserId(), request.getUserIdInsecureZone(), request.getSessionId());
    }
}
