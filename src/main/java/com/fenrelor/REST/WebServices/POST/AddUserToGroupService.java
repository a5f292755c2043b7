/*
 * Retrofit interface whose single blocking method POSTs an AddUserToGroupRequest to
 * /AddUserToGroup and returns the parsed response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.group.AddUserToGroupRequest;
import com.fenrelor.REST.model.group.AddUserToGroupResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface AddUserToGroupService {
	@POST("/AddUserToGroup")
	AddUserToGroupResponse getAddUserResult(@Body AddUserToGroupRequest request);
}
