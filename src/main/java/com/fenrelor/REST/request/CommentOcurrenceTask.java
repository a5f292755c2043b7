/*
 * Sends an OccurrenceCommentRequest through CommentOcurrenceService and returns a
 * CommentOccurrenceResponse; SpecialCommentOcurrenceTask uses the same request and response types
 * with a different service.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.CommentOcurrenceService;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceCommentRequest;

public class CommentOcurrenceTask extends RetrofitSpiceRequest<CommentOccurrenceResponse, CommentOcurrenceService>{

	private OccurrenceCommentRequest request;
	public CommentOcurrenceTask(OccurrenceCommentRequest request) {
		super(CommentOccurrenceResponse.class, CommentOcurrenceService.class);
		this.request = request;
	}
	@Override
	public CommentOccurrenceResponse loadDataFromNetwork() throws Exception {
		// The request object is forwarded as is, with no checks or changes here.
		return getService().getResponse(request);
	}
}
