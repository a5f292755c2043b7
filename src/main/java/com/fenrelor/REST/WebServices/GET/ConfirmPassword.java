/*
 * Declares a Retrofit GET that checks an old password; placeholders bind by annotation name, so
 * the URL puts the password before the session id whatever the argument order.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.profile.ConfirmPasswordResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface ConfirmPassword {
	@GET("/ConfirmPassword/{UserId}/{OldPassword}/{SessionId}")
	ConfirmPasswordResponse getConfirmation(@Path("UserId") Long idUser,@Path("SessionId") Long sessionId,@Path("OldPassword") String oldPassword);
}
