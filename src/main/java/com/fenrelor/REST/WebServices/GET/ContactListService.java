/*
 * Declares a Retrofit GET that fetches the contact list for the user and session ids placed in the
 * path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.contact.ContactListResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface ContactListService {
	@GET("/ContactList/{UserId}/{SessionId}")
	ContactListResponse getContacts(@Path("UserId") Long userId,@Path("SessionId") Long sessionId);
}
