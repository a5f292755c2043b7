/*
 * Declares a Retrofit GET that returns the conversation of one chat group, given by user, session
 * and chat group ids in the path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.chat.ConversationChatGroupResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface ConversationsGroupService {
	@GET("/ConversationChatGroup/{UserId}/{SessionId}/{ChatGroupId}")
	ConversationChatGroupResponse getConversation(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("ChatGroupId") Long chatGroupId);
}
