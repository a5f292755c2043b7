/*
 * Starts a password reset by sending a ResetPasswordRequest through RecoverPasswordService and
 * returning its ResetPasswordResponse when RoboSpice executes the task.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.RecoverPasswordService;
import com.fenrelor.REST.model.auth.ResetPasswordRequest;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;

public class RecoverPasswordTask extends RetrofitSpiceRequest<ResetPasswordResponse, RecoverPasswordService>{

	private ResetPasswordRequest request;
	/**
	 * Takes one request per task; nothing here checks its contents before it is sent.
	 */
	public RecoverPasswordTask(ResetPasswordRequest request) {
		super(ResetPasswordResponse.class, RecoverPasswordService.class);
		this.request = request;
	}
	@Override
	public ResetPasswordResponse loadDataFromNetwork() throws Exception {
		return getService().getRecoverResponse(request);
	}
}
