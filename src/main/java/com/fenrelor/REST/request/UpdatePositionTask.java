/*
 * Reports a position by sending a PositionUpdateRequest through UpdatePositionService and
 * returning the PositionResponse as the RoboSpice result.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.UpdatePositionService;
import com.fenrelor.REST.model.position.PositionResponse;
import com.fenrelor.REST.model.position.PositionUpdateRequest;

public class UpdatePositionTask extends RetrofitSpiceRequest<PositionResponse, UpdatePositionService>{

	private PositionUpdateRequest request;
	/**
	 * The request cannot be swapped after construction, since the field has no setter.
	 */
	public UpdatePositionTask(PositionUpdateRequest request) {
		super(PositionResponse.class, UpdatePositionService.class);
		this.request = request;
	}
	@Override
	public PositionResponse loadDataFromNetwork() throws Exception {
		return getService().getUpdatePosition(request);
	}
}
