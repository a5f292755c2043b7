/*
 * Removes a user from a group by passing three values from a RemoveUserFromGroupRequest to
 * RemoveUserFromGroupservice and returning the RemoveUserFromGroupResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.DELETE.RemoveUserFromGroupservice;
import com.fenrelor.REST.model.group.RemoveUserFromGroupRequest;
import com.fenrelor.REST.model.group.RemoveUserFromGroupResponse;

public class RemoveUserFromGroupTask extends RetrofitSpiceRequest<RemoveUserFromGroupResponse, RemoveUserFromGroupservice>{

	private RemoveUserFromGroupRequest request;
	public RemoveUserFromGroupTask(RemoveUserFromGroupRequest request) {
		super(RemoveUserFromGroupResponse.class, RemoveUserFromGroupservice.class);
		this.request = request;
	}
	@Override
	public RemoveUserFromGroupResponse loadDataFromNetwork() throws Exception {
		// Unlike the other ID-unpacking tasks, the session ID comes last here: user ID, user ID to
		// remove, session ID, an order that must match getRemoveResponse's parameters.
		return getService().getRemoveResponse(request.getUserId(), request.getUserIdToRemove(), request.getSessionId());
	}
}
