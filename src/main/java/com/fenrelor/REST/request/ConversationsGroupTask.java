package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.ConversationsGroupService;
import com.fenrelor.REST.model.chat.ConversationChatGroupRequest;
import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;

public class ConversationsGroupTask extends RetrofitSpiceRequest<ConversationChatGroupResponse, ConversationsGroupService>{

	private ConversationChatGroupRequest request;
	public ConversationsGroupTask(ConversationChatGroupRequest request) {
		super(ConversationChatGroupResponse.class, ConversationsGroupService.class);
		this.request = request;
	}
	@Override
	public ConversationChatGroupResponse loadDataFromNetwork() throws Exception {
		// userId, sessionId and chatGroupId are passed in this order. The order must match the
		// parameters of getConversation on ConversationsGroupService.
		return getService().getConversation(request.getUserId(), request.getSessionId(), request.getChatGroupId());
	}
}
