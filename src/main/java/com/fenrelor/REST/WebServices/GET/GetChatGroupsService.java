/*
 * Declares a Retrofit GET that lists the chat groups for the user and session ids in the path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.chat.GetChatGroupsResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetChatGroupsService {
	@GET("/ChatGroups/{UserId}/{SessionId}")
	GetChatGroupsResponse getChatGroups(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
