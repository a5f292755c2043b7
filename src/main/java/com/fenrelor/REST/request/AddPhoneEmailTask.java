/*
 * Runs on a RoboSpice worker thread, sending an EmailPhoneRequest through the AddPhoneEmailService
 * Retrofit interface and handing back the parsed AddEmailPhoneResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.AddPhoneEmailService;
import com.fenrelor.REST.model.profile.EmailPhoneRequest;
import com.fenrelor.REST.model.profile.AddEmailPhoneResponse;

public class AddPhoneEmailTask extends RetrofitSpiceRequest<AddEmailPhoneResponse, AddPhoneEmailService>{

	/**
	 * Kept by reference and read only when the task executes, so edits made to it before then are
	 * what gets sent.
	 */
	private EmailPhoneRequest request;
	public AddPhoneEmailTask(EmailPhoneRequest request) {
		super(AddEmailPhoneResponse.class, AddPhoneEmailService.class);
		this.request = request;
	}
	@Override
	public AddEmailPhoneResponse loadDataFromNetwork() throws Exception {
		return getService().getEmailPhoneResult(request);
	}
}
