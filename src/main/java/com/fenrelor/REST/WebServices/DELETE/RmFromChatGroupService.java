/*
 * Declares a Retrofit DELETE that removes a user from a chat group and returns EmptyData; the ids
 * go in the order user, session, removed user, chat group.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.chat.EmptyData;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface RmFromChatGroupService {
	@DELETE("/DeleteUserFromChatGroup/{UserId}/{SessionId}/{UserIdToRemove}/{ChatGroupId}")
	EmptyData getResult(@Path("UserId") Long userId,@Path("SessionId") Long sessionId,@Path("UserIdToRemove") Long userIdToRemove,@Path("ChatGroupId") Long chatId);
}
