/*
 * Creates a secure zone: the CreateSecureZoneRequest given at construction is passed whole to
 * getzoneResponse, whose CreateSecureZoneResponse becomes the RoboSpice result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.CreateSecureZoneService;
import com.fenrelor.REST.model.zone.CreateSecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateSecureZoneResponse;

public class CreateSecureZoneTask extends RetrofitSpiceRequest<CreateSecureZoneResponse, CreateSecureZoneService>{

	/**
	 * Read only when the task executes, so its fields must be filled in before the SpiceManager
	 * runs it.
	 */
	private CreateSecureZoneRequest request;
	public CreateSecureZoneTask(CreateSecureZoneRequest request) {
		super(CreateSecureZoneResponse.class, CreateSecureZoneService.class);
		this.request = request;
	}
	@Override
	public CreateSecureZoneResponse loadDataFromNetwork() throws Exception {
		return getService().getzoneResponse(request);
	}
}
