/*
 * Retrofit interface whose blocking method POSTs a SendMessageRequest to /SendMessage and returns
 * the parsed SendMessageResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.chat.SendMessageRequest;
import com.fenrelor.REST.model.chat.SendMessageResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SendMessageService {
	@POST("/SendMessage")
	SendMessageResponse getSentMessage(@Body SendMessageRequest request);
}
