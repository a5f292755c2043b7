/*
 * Sends a chat message: a SendMessageRequest goes through SendMessageService, and the
 * SendMessageResponse comes back as the RoboSpice result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.SendMessageService;
import com.fenrelor.REST.model.chat.SendMessageRequest;
import com.fenrelor.REST.model.chat.SendMessageResponse;

public class SendMessageTask extends RetrofitSpiceRequest<SendMessageResponse, SendMessageService>{

	private SendMessageRequest request;
	public SendMessageTask(SendMessageRequest request) {
		super(SendMessageResponse.class, SendMessageService.class);
		this.request = request;
	}
	@Override
	public SendMessageResponse loadDataFromNetwork() throws Exception {
		// The call blocks the worker thread until the server replies or an exception ends the
		// task.
		return getService().getSentMessage(request);
	}
}
