/*
 * RoboSpice request that hands a SessionRequest to UnlinkBeaconService.getUnlinkBeaconResult and
 * yields the EmptyPayload it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.UnlinkBeaconService;
import com.fenrelor.REST.model.EmptyPayload;
import com.fenrelor.REST.model.SessionRequest;

public class UnlinkBeaconTask extends RetrofitSpiceRequest {
    private SessionRequest request;

    public UnlinkBeaconTask(SessionRequest request) {
        // EmptyPayload.class must stay in step with the return type of loadUnlinkBeaconResult, as
        // RoboSpice uses it as the result class.
        super(EmptyPayload.class, UnlinkBeaconService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        return loadUnlinkBeaconResult();
    }

    public EmptyPayload loadUnlinkBeaconResult() throws Exception {
        return ((UnlinkBeaconService) getService()).getUnlinkBeaconResult(request);
    }
}
