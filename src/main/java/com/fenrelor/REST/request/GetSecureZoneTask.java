/*
 * Loads secure zones by passing the user ID and the getUserIdCriticalZone value from the stored
 * request to GetSecureZoneService.getZoneResult.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.GetSecureZoneService;
import com.fenrelor.REST.model.zone.SecureZonesByUserRequest;
import com.fenrelor.REST.model.zone.SecureZonesByUserResponse;

public class GetSecureZoneTask extends RetrofitSpiceRequest {

    private SecureZonesByUserRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public GetSecureZoneTask(SecureZonesByUserRequest request) {
        super(SecureZonesByUserResponse.class, GetSecureZoneService.class);
        this.request = request;
    }

    public SecureZonesByUserResponse fetchResponse() throws Exception {
        // Only these two values are forwarded; they are read when the task runs, and a null
        // request throws NullPointerException at that point.
        return ((GetSecureZoneService) getService()).getZoneResult(request.getUserId(), request.getUserIdCriticalZone());
    }
}
