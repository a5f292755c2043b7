/*
 * Sends an alert by handing a SendAlertRequest to SendAlertService on RoboSpice's worker thread
 * and returning the SendAlertResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.SendAlertService;
import com.fenrelor.REST.model.alert.SendAlertRequest;
import com.fenrelor.REST.model.alert.SendAlertResponse;

public class SendAlertTask extends RetrofitSpiceRequest<SendAlertResponse, SendAlertService>{

	/**
	 * Set once in the constructor and never reassigned in this class, so it cannot be swapped
	 * after construction.
	 */
	private SendAlertRequest request;
	public SendAlertTask(SendAlertRequest request) {
		super(SendAlertResponse.class, SendAlertService.class);
		this.request = request;
	}
	@Override
	public SendAlertResponse loadDataFromNetwork() throws Exception {
		return getService().getAlertResponse(request);
	}
}
