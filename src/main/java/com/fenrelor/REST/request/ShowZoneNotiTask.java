/*
 * Sends a ShowNotificationsRequest through ShowZoneNotiService and returns the
 * ShowSecureZonesNotificationsResponse as the task result when RoboSpice runs it.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.ShowZoneNotiService;
import com.fenrelor.REST.model.zone.ShowNotificationsRequest;
import com.fenrelor.REST.model.zone.ShowSecureZonesNotificationsResponse;

public class ShowZoneNotiTask extends RetrofitSpiceRequest<ShowSecureZonesNotificationsResponse, ShowZoneNotiService>{

	/**
	 * Not copied at construction; the instance passed in is the one sent when the task executes.
	 */
	private ShowNotificationsRequest request;
	public ShowZoneNotiTask(ShowNotificationsRequest request) {
		super(ShowSecureZonesNotificationsResponse.class, ShowZoneNotiService.class);
		this.request = request;
	}
	@Override
	public ShowSecureZonesNotificationsResponse loadDataFromNetwork() throws Exception {
		return getService().getResult(request);
	}
}
