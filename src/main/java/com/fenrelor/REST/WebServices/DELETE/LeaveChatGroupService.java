/*
 * Declares a Retrofit DELETE through which the calling user leaves a chat group, given by user,
 * session and chat group ids.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.chat.LeaveChatGroupResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface LeaveChatGroupService {
	@DELETE("/LeaveChatGroup/{UserId}/{SessionId}/{ChatGroupId}")
	LeaveChatGroupResponse getResponse(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("ChatGroupId") Long chatGroupId);
}
