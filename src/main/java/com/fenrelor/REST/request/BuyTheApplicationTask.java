/*
 * Submits an ApplicationRequest to BuyTheApplicationService on RoboSpice's background thread and
 * returns the ApplicationBoughtResponse the Retrofit interface produces.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.BuyTheApplicationService;
import com.fenrelor.REST.model.purchase.ApplicationBoughtResponse;
import com.fenrelor.REST.model.purchase.ApplicationRequest;

public class BuyTheApplicationTask extends RetrofitSpiceRequest<ApplicationBoughtResponse, BuyTheApplicationService>{

	private ApplicationRequest request;
	public BuyTheApplicationTask(ApplicationRequest request) {
		super(ApplicationBoughtResponse.class, BuyTheApplicationService.class);
		this.request = request;
	}
	@Override
	public ApplicationBoughtResponse loadDataFromNetwork() throws Exception {
		// getService() yields the Retrofit proxy for the interface class passed to super; the call
		// blocks this worker thread until a reply arrives or it throws.
		return getService().getResponse(request);
	}
}
