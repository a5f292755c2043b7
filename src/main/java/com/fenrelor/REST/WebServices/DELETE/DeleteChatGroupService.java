/*
 * Declares a Retrofit DELETE that removes a chat group; the caller's user and session ids come
 * first in the path, then the chat group id.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.chat.DeleteChatGroupResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteChatGroupService {
	@DELETE("/DeleteChatGroup/{UserId}/{SessionId}/{ChatGroupId}")
	DeleteChatGroupResponse getResponse(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("ChatGroupId") Long chatGroupId);
}
