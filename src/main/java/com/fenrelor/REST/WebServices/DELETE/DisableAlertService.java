/*
 * Declares a Retrofit DELETE that disables an alert, picked by a numeric statisticsAlerType value
 * placed after the user and session ids.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.alert.DisableAlertResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DisableAlertService {
	@DELETE("/DisableAlert/{UserId}/{SessionId}/{StatisticsAlerType}")
	DisableAlertResponse getDisableAlert(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("StatisticsAlerType") Long statisticsAlerType);
}
