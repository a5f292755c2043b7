/*
 * Retrofit interface with one blocking call that PUTs a ContactPermissionRequest body to
 * /ChangeContactPermission and returns the parsed ChangeContactPermissionResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.contact.ChangeContactPermissionResponse;
import com.fenrelor.REST.model.contact.ContactPermissionRequest;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface ChangePermissionService {
	@PUT("/ChangeContactPermission")
	ChangeContactPermissionResponse getPermissionResponse(@Body ContactPermissionRequest request);
}
