/*
 * Asynchronous twin of OpenTokService: it uses the same OTKeys path, but the method returns void,
 * and Retrofit passes the KeysResponse or the error to the Callback.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.keys.KeysResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface OpenTokCallback {
	@GET("/OTKeys/{UserId}/{UserIdKeys}/{SessionId}")
	void getKeys(@Path("UserId") Long userId, @Path("UserIdKeys") Long userIdKeys,@Path("SessionId") Long sessionId,Callback<KeysResponse> cb);
}
