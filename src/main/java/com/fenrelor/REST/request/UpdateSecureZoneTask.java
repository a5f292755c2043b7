/*
 * Updates a secure zone by passing an UpdateSecureZoneRequest whole to getUpdateResponse on
 * UpdateSecureZoneService and returning the UpdateSecureZoneResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.UpdateSecureZoneService;
import com.fenrelor.REST.model.zone.UpdateSecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateSecureZoneResponse;

public class UpdateSecureZoneTask extends RetrofitSpiceRequest<UpdateSecureZoneResponse, UpdateSecureZoneService>{

	private UpdateSecureZoneRequest request;
	public UpdateSecureZoneTask(UpdateSecureZoneRequest request) {
		super(UpdateSecureZoneResponse.class, UpdateSecureZoneService.class);
		this.request = request;
	}
	@Override
	public UpdateSecureZoneResponse loadDataFromNetwork() throws Exception {
		// Same method name as in UpdateInsecureZoneTask, but on a different Retrofit interface
		// with its own request and response types.
		return getService().getUpdateResponse(request);
	}
}
