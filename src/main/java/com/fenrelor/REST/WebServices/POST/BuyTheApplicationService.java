/*
 * Retrofit interface whose blocking method POSTs an ApplicationRequest body to
 * /ApplicationBoughtAndroid and returns ApplicationBoughtResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.purchase.ApplicationBoughtResponse;
import com.fenrelor.REST.model.purchase.ApplicationRequest;

import retrofit.http.Body;
import retrofit.http.POST;

public interface BuyTheApplicationService {
	@POST("/ApplicationBoughtAndroid")
	ApplicationBoughtResponse getResponse(@Body ApplicationRequest request);
}
