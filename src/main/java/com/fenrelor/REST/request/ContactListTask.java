/*
 * Fetches the contact list for a session: the user and session IDs from a ContactSessionRequest go
 * to ContactListService, whose ContactListResponse is returned.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.ContactListService;
import com.fenrelor.REST.model.contact.ContactListResponse;
import com.fenrelor.REST.model.contact.ContactSessionRequest;

public class ContactListTask extends RetrofitSpiceRequest<ContactListResponse, ContactListService>{

	private ContactSessionRequest request;
	
	public ContactListTask(ContactSessionRequest request){
		super(ContactListResponse.class, ContactListService.class);
		this.request = request;
	}
	
	@Override
	public ContactListResponse loadDataFromNetwork() throws Exception {
		// The request object itself is not sent, only its two IDs as separate arguments.
		return getService().getContacts(request.getUserId(), request.getSessionId());
	}

}
