package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.UpdateInsecureZoneService;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneResponse;

public class UpdateInsecureZoneTask extends RetrofitSpiceRequest<UpdateInsecureZoneResponse, UpdateInsecureZoneService>{

	private UpdateInsecureZoneRequest request;
	public UpdateInsecureZoneTask(UpdateInsecureZoneRequest request) {
		super(UpdateInsecureZoneResponse.class, UpdateInsecureZoneService.class);
		this.request = request;
	}
	@Override
	public UpdateInsecureZoneResponse loadDataFromNetwork() throws Exception {
		// Calls getUpdateResponse on UpdateInsecureZoneService with the request unchanged and returns
		// its response as the task result, without further processing.
		return getService().getUpdateResponse(request);
	}
}
