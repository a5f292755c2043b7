/*
 * Declares a Retrofit GET that lists a group's users by user, session and group ids; the group
 * DELETE calls leave out the session.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.group.UsersInGroupResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface UsersFromGroupService {
	@GET("/UsersInGroup/{UserId}/{SessionId}/{GroupId}")
	UsersInGroupResponse getUsersFromGroup(@Path("UserId") Long userId, @Path("SessionId") Long sessionId, @Path("GroupId") Long idGroup);
}
