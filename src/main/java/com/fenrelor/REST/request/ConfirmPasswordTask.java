/*
 * Checks a password by calling ConfirmPassword with values unpacked from a ChangePasswordRequest
 * and returning a ConfirmPasswordResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.ConfirmPassword;
import com.fenrelor.REST.model.profile.ChangePasswordRequest;
import com.fenrelor.REST.model.profile.ConfirmPasswordResponse;

public class ConfirmPasswordTask extends RetrofitSpiceRequest<ConfirmPasswordResponse, ConfirmPassword>{

	private ChangePasswordRequest request;
	public ConfirmPasswordTask(ChangePasswordRequest request) {
		super(ConfirmPasswordResponse.class, ConfirmPassword.class);
		this.request = request;
	}
	@Override
	public ConfirmPasswordResponse loadDataFromNetwork() throws Exception {
		// Only the user ID, session ID and old password are read from the request, in that order,
		// which must match getConfirmation's parameters.
		return getService().getConfirmation(request.getUserId(), request.getSessionId(), 
				request.getOldPassword());
	}
	
	
}
