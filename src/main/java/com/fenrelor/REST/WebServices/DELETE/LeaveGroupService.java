/*
 * Declares a Retrofit DELETE for leaving a group; the path holds only the user id and then the
 * group id, with no session id.
 */
package com.fenrelor.REST.WebServices.DELETE;

import com.fenrelor.REST.model.group.LeaveGroupResponse;

import retrofit.http.DELETE;
import retrofit.http.Path;

public interface LeaveGroupService {
	@DELETE("/LeaveGroup/{UserId}/{GroupId}")
	LeaveGroupResponse getLeaveResult(@Path("UserId") Long idUser, @Path("GroupId") Long groupId);
}
