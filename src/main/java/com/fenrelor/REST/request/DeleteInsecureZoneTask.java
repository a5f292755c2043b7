/*
 * RoboSpice request that runs one DeleteInsecureZoneService.getDeleteResponse call through
 * Retrofit and yields the DeleteInsecureZoneResponse it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.DeleteInsecureZoneService;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneRequest;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneResponse;

public class DeleteInsecureZoneTask extends RetrofitSpiceRequest {
    private DeleteInsecureZoneRequest request;

    public DeleteInsecureZoneTask(DeleteInsecureZoneRequest request) {
        super(DeleteInsecureZoneResponse.class, DeleteInsecureZoneService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        return loadDeleteResponse();
    }

    public DeleteInsecureZoneResponse loadDeleteResponse() throws Exception {
        // The cast holds because DeleteInsecureZoneService was passed to super; the request is
        // read at load time and split into zone, user and session id, in the service's parameter
        // order.
        return ((DeleteInsecureZoneService) getService())
                .getDeleteResponse(request.getIdZone(), request.getUserId(), request.getSessionId());
    }
}
