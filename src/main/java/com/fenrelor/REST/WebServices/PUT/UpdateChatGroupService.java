/*
 * Retrofit interface with one synchronous call that PUTs an UpdateChatGroupRequest to
 * /UpdateChatGroup and returns the parsed response.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.chat.UpdateChatGroupRequest;
import com.fenrelor.REST.model.chat.UpdateChatGroupResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface UpdateChatGroupService {
	@PUT("/UpdateChatGroup")
	UpdateChatGroupResponse getResponse(@Body UpdateChatGroupRequest request);
}
