/*
 * Retrofit interface with a single synchronous call that POSTs a SendMessageToChatGroupRequest to
 * /SendMessageToChatGroup and returns its response.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.chat.SendMessageToChatGroupRequest;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SendMessagetoGroupService {
	@POST("/SendMessageToChatGroup")
	SendMessageToChatGroupResponse getResult(@Body SendMessageToChatGroupRequest request);
}
