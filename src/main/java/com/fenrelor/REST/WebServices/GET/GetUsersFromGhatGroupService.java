/*
 * Declares a Retrofit GET that lists the users in one chat group, given by user, session and chat
 * group ids.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.chat.UsersInChatGroupResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetUsersFromGhatGroupService {
	@GET("/UsersInChatGroup/{UserId}/{SessionId}/{ChatGroupId}")
	UsersInChatGroupResponse getUsers(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("ChatGroupId") Long chatGroupId);
}
