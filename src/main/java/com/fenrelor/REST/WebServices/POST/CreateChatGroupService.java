/*
 * Retrofit interface with a single blocking call that POSTs a CreateChatGroupRequest to
 * /CreateChatGroup and returns its response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.chat.CreateChatGroupRequest;
import com.fenrelor.REST.model.chat.CreateChatGroupResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface CreateChatGroupService {
	@POST("/CreateChatGroup")
	CreateChatGroupResponse getCreateChatResponse(@Body CreateChatGroupRequest request);
}
