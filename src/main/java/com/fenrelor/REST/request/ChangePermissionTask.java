/*
 * Changes a contact's permission by sending a ContactPermissionRequest through
 * ChangePermissionService, returning a ChangeContactPermissionResponse as the task result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.ChangePermissionService;
import com.fenrelor.REST.model.contact.ChangeContactPermissionResponse;
import com.fenrelor.REST.model.contact.ContactPermissionRequest;

public class ChangePermissionTask extends RetrofitSpiceRequest<ChangeContactPermissionResponse, ChangePermissionService>{

	private ContactPermissionRequest request;
	public ChangePermissionTask(ContactPermissionRequest request) {
		// RoboSpice needs both classes at runtime because generics are erased: one types the
		// result, the other selects the Retrofit interface to proxy.
		super(ChangeContactPermissionResponse.class, ChangePermissionService.class);
		this.request = request;
	}
	@Override
	public ChangeContactPermissionResponse loadDataFromNetwork() throws Exception {
		return getService().getPermissionResponse(request);
	}
}
