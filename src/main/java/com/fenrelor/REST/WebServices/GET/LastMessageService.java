/*
 * Declares a Retrofit GET that returns the last message for the user and session ids in the path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.chat.LastMessageResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface LastMessageService {
	@GET("/LastMessage/{UserId}/{SessionId}")
	LastMessageResponse getLastMessage(@Path("UserId") Long iduser,@Path("SessionId") Long sessionId);
}
