/*
 * RoboSpice request that runs one DeleteSecureZoneService.getDeleteResponse call through Retrofit
 * and yields the DeleteSecureZoneResponse it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.DeleteSecureZoneService;
import com.fenrelor.REST.model.zone.DeleteSecureZoneRequest;
import com.fenrelor.REST.model.zone.DeleteSecureZoneResponse;

public class DeleteSecureZoneTask extends RetrofitSpiceRequest {
    private DeleteSecureZoneRequest request;

    public DeleteSecureZoneTask(DeleteSecureZoneRequest request) {
        super(DeleteSecureZoneResponse.class, DeleteSecureZoneService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        return loadDeleteResponse();
    }

    public DeleteSecureZoneResponse loadDeleteResponse() throws Exception {
        // Same argument order as the insecure-zone task: zone id, user id, session id; a null
        // request throws a NullPointerException here, when the load runs rather than at
        // construction.
        return ((DeleteSecureZoneService) getService())
                .getDeleteResponse(request.getIdZone(), request.getUserId(), request.getSessionId());
    }
}
