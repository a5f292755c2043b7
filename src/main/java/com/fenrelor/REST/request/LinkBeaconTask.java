/*
 * Links a beacon by sending a BeaconRequest through LinkBeaconService, with EmptyBody as both the
 * declared result type and the class given to RoboSpice.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.LinkBeaconService;
import com.fenrelor.REST.model.BeaconRequest;
import com.fenrelor.REST.model.EmptyBody;

public class LinkBeaconTask extends RetrofitSpiceRequest<EmptyBody, LinkBeaconService>{

	private BeaconRequest request;
	public LinkBeaconTask(BeaconRequest request) {
		super(EmptyBody.class, LinkBeaconService.class);
		this.request = request;
	}
	@Override
	public EmptyBody loadDataFromNetwork() throws Exception {
		// Returns whatever getLinkBeaconResult yields, unchanged.
		return getService().getLinkBeaconResult(request);
	}
}
