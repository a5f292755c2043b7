/*
 * Sends a CreateInsecureZoneRequest through CreateInsecureZoneService and returns the
 * CreateInsecureZoneResponse; CreateSecureZoneTask follows the same pattern with its own request,
 * response and service types.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.CreateInsecureZoneService;
import com.fenrelor.REST.model.zone.CreateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateInsecureZoneResponse;

public class CreateInsecureZoneTask extends RetrofitSpiceRequest<CreateInsecureZoneResponse, CreateInsecureZoneService>{

	private CreateInsecureZoneRequest request;
	public CreateInsecureZoneTask(CreateInsecureZoneRequest request) {
		super(CreateInsecureZoneResponse.class, CreateInsecureZoneService.class);
		this.request = request;
	}
	@Override
	public CreateInsecureZoneResponse loadDataFromNetwork() throws Exception {
		// Nothing is discarded or transformed: the service's return value is the task result.
		return getService().getInsecureZoneResponse(request);
	}
}
