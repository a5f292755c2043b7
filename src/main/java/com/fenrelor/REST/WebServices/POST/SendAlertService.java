/*
 * Retrofit interface with one synchronous call that POSTs a SendAlertRequest to /SendAlert and
 * returns its response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.alert.SendAlertRequest;
import com.fenrelor.REST.model.alert.SendAlertResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SendAlertService {
	@POST("/SendAlert")
	SendAlertResponse getAlertResponse(@Body SendAlertRequest request);
}
