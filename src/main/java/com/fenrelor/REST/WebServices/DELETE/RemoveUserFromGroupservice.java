/*
 * Declares a Retrofit DELETE that takes one user out of a group; the acting user's id comes before
 * the removed user's id and the group id.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.group.RemoveUserFromGroupResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface RemoveUserFromGroupservice {
	@DELETE("/RemoveUserFromGroup/{UserId}/{UserIdToRemove}/{GroupId}")
	RemoveUserFromGroupResponse getRemoveResponse(@Path("UserId") Long idUser,@Path("UserIdToRemove") Long idUserToRemove,@Path("GroupId") Long idGroup);
}
