/*
 * Declares a Retrofit GET that lists a user's groups filtered by a numeric type, with no session
 * id in the path.
 */
package com.fenrelor.REST.WebServices.GET;

import com.fenrelor.REST.model.group.GroupsByUserResponse;

import retrofit.http.GET;
import retrofit.http.Path;

public interface GetGroupsService {
	@GET("/GroupsByUser/{UserId}/{Type}")
	GroupsByUserResponse getGroupsResult(@Path("UserId") Long idUser,@Path("Type") Long typeGroup);
}
