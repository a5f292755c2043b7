/*
 * Creates an occurrence by handing a CreateOccurrenceRequest to CreateOcurrenceService on
 * RoboSpice's background thread and returning its CreateOccurrenceResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.CreateOcurrenceService;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;

public class CreateOcurrenceTask extends RetrofitSpiceRequest<CreateOccurrenceResponse, CreateOcurrenceService>{

	private CreateOccurrenceRequest request;
	public CreateOcurrenceTask(CreateOccurrenceRequest request) {
		// The response class must name the same type as the first generic argument, which is also
		// loadDataFromNetwork's return type.
		super(CreateOccurrenceResponse.class, CreateOcurrenceService.class);
		this.request = request;
	}
	@Override
	public CreateOccurrenceResponse loadDataFromNetwork() throws Exception {
		return getService().getResponse(request);
	}
}
