/*
 * Sends a message to a chat group by passing a SendMessageToChatGroupRequest to
 * SendMessagetoGroupService and returning the SendMessageToChatGroupResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.SendMessagetoGroupService;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupRequest;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;

public class SendMessageToGroupTask extends RetrofitSpiceRequest<SendMessageToChatGroupResponse, SendMessagetoGroupService>{

	/**
	 * Held by reference, so changes made to this object after the task is built but before it runs
	 * are what gets sent.
	 */
	private SendMessageToChatGroupRequest request;
	public SendMessageToGroupTask(SendMessageToChatGroupRequest request) {
		super(SendMessageToChatGroupResponse.class, SendMessagetoGroupService.class);
		this.request = request;
	}
	@Override
	public SendMessageToChatGroupResponse loadDataFromNetwork() throws Exception {
		return getService().getResult(request);
	}
}
