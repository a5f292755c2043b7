/*
 * Retrofit interface with one synchronous call that POSTs a ContactSearchRequest to
 * /AdvanceSearchContacts and returns AdvanceSearchContactsResponse.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.contact.AdvanceSearchContactsResponse;
import com.fenrelor.REST.model.contact.ContactSearchRequest;

import retrofit.http.Body;
import retrofit.http.POST;

public interface AdvanceSearchService {
	@POST("/AdvanceSearchContacts")
	AdvanceSearchContactsResponse getSearchResponse(@Body ContactSearchRequest request);
}
