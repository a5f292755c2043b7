/*
 * Declares a Retrofit GET for a conversation between two users; the Boolean monitor flag is
 * written as text into the last path segment.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.chat.ConversationResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetConversationService {
	@GET("/Conversation/{UserId}/{SessionId}/{UserIdTo}/{Monitor}")
	ConversationResponse getConversation(@Path("UserId") Long idFrom,@Path("SessionId") Long sessionId,@Path("UserIdTo") Long idTo,@Path("Monitor") Boolean monitor);
}
