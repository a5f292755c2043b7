package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.SpecialLikeCommentService;
import com.fenrelor.REST.model.occurrence.LikeCommentRequest;
import com.fenrelor.REST.model.occurrence.LikeCommentResponse;

public class SpecialLikeCommentTask extends RetrofitSpiceRequest<LikeCommentResponse, SpecialLikeCommentService>{

	private LikeCommentRequest request;
	public SpecialLikeCommentTask(LikeCommentRequest request) {
		super(LikeCommentResponse.class, SpecialLikeCommentService.class);
		this.request = request;
	}
	@Override
	public LikeCommentResponse loadDataFromNetwork() throws Exception {
		// The LikeCommentRequest is passed whole. If the call fails, the failure arrives through
		// RoboSpice's failure callback rather than as a returned value.
		return getService().getResult(request);
	}
}
