/*
 * Performs an advanced contact search: the ContactSearchRequest given at construction is sent
 * through AdvanceSearchService, and its AdvanceSearchContactsResponse becomes the RoboSpice
 * result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.AdvanceSearchService;
import com.fenrelor.REST.model.contact.ContactSearchRequest;
import com.fenrelor.REST.model.contact.AdvanceSearchContactsResponse;

public class AdvanceSearchTask extends RetrofitSpiceRequest<AdvanceSearchContactsResponse, AdvanceSearchService>{

	/**
	 * Private with no setter, so the search criteria can change only by mutating this same object
	 * before execution.
	 */
	private ContactSearchRequest request;
	public AdvanceSearchTask(ContactSearchRequest request) {
		super(AdvanceSearchContactsResponse.class, AdvanceSearchService.class);
		this.request = request;
	}
	@Override
	public AdvanceSearchContactsResponse loadDataFromNetwork() throws Exception {
		return getService().getSearchResponse(request);
	}
}
