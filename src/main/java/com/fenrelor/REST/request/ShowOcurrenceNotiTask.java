/*
 * Sends a PermissionRequest through ShowOcurrenceNotiService and returns the
 * ShowOccurrencesNotificationsResponse it yields as the RoboSpice result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.ShowOcurrenceNotiService;
import com.fenrelor.REST.model.occurrence.PermissionRequest;
import com.fenrelor.REST.model.occurrence.ShowOccurrencesNotificationsResponse;

public class ShowOcurrenceNotiTask extends RetrofitSpiceRequest<ShowOccurrencesNotificationsResponse, ShowOcurrenceNotiService>{

	private PermissionRequest request;
	public ShowOcurrenceNotiTask(PermissionRequest request) {
		super(ShowOccurrencesNotificationsResponse.class, ShowOcurrenceNotiService.class);
		this.request = request;
	}
	@Override
	public ShowOccurrencesNotificationsResponse loadDataFromNetwork() throws Exception {
		// This getResult belongs to ShowOcurrenceNotiService; other tasks call methods of the same
		// name on different service interfaces.
		return getService().getResult(request);
	}
}
