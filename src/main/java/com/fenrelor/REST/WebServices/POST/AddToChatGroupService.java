/*
 * Retrofit interface with one synchronous call that POSTs an AddUserToChatGroupRequest to
 * /AddUserToChatGroup and returns its response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.chat.AddUserToChatGroupRequest;
import com.fenrelor.REST.model.chat.AddUserToChatGroupResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface AddToChatGroupService {
	@POST("/AddUserToChatGroup")
	AddUserToChatGroupResponse getResult(@Body AddUserToChatGroupRequest request);
}
