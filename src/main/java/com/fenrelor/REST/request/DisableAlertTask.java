/*
 * RoboSpice request that runs one DisableAlertService.getDisableAlert call through Retrofit and
 * yields the DisableAlertResponse it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.DisableAlertService;
import com.fenrelor.REST.model.alert.DisableAlertResponse;
import com.fenrelor.REST.model.alert.StatisticsAlertRequest;

public class DisableAlertTask extends RetrofitSpiceRequest {
    private StatisticsAlertRequest request;

    public DisableAlertTask(StatisticsAlertRequest request) {
        super(DisableAlertResponse.class, DisableAlertService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        return loadDisableAlert();
    }

    public DisableAlertResponse loadDisableAlert() throws Exception {
        // The StatisticsAlertRequest is split into user id, session id and alert type, in that
        // order; keep this order aligned with the service method's parameters.
        return ((DisableAlertService) getService()).getDisableAlert(
                request.getUserId(),
                request.getSessionId(),
                request.getStatisticsAlertType()
        );
    }
}
