/*
 * Declares a Retrofit DELETE for a group; here the group id comes before the user id, and no
 * session id is sent.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.group.DeleteGroupResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteGroupService {
	@DELETE("/DeleteGroup/{GroupId}/{UserId}")
	DeleteGroupResponse getDeleteResult(@Path("GroupId") Long groupId, @Path("UserId") Long idUser);
}
