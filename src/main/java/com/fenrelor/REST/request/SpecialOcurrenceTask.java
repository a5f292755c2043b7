/*
 * Fetches information about one occurrence: the user ID, session ID and occurrence ID from an
 * OccurrenceInformationRequest go to SpecialOcurrenceService, and its
 * OccurrenceInformationResponse is returned.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.SpecialOcurrenceService;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationRequest;

public class SpecialOcurrenceTask extends RetrofitSpiceRequest<OccurrenceInformationResponse, SpecialOcurrenceService>{

	private OccurrenceInformationRequest request;
	public SpecialOcurrenceTask(OccurrenceInformationRequest request) {
		super(OccurrenceInformationResponse.class, SpecialOcurrenceService.class);
		this.request = request;
	}
	@Override
	public OccurrenceInformationResponse loadDataFromNetwork() throws Exception {
		// Only these three getters are read, and their order must match getResponse's parameters
		// on this service.
		return getService().getResponse(request.getUserId(), request.getSessionId(), request.getOccurrenceId());
	}
}
