/*
 * Sends a LikeOccurrenceRequest through SpecialLikeOcurrenceService on RoboSpice's background
 * thread and returns the LikeOccurrenceResponse as the result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.SpecialLikeOcurrenceService;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;

public class SpecialLikeOcurrenceTask extends RetrofitSpiceRequest<LikeOccurrenceResponse, SpecialLikeOcurrenceService>{

	private LikeOccurrenceRequest request;
	public SpecialLikeOcurrenceTask(LikeOccurrenceRequest request) {
		// The first argument must be the class of the generic result type, and the second the
		// Retrofit interface that getService() will proxy.
		super(LikeOccurrenceResponse.class, SpecialLikeOcurrenceService.class);
		this.request = request;
	}
	@Override
	public LikeOccurrenceResponse loadDataFromNetwork() throws Exception {
		return getService().getResult(request);
	}
}
