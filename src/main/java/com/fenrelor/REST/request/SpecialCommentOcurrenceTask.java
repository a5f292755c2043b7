/*
 * Posts an OccurrenceCommentRequest through SpecialCommentOcurrenceService and returns a
 * CommentOccurrenceResponse, sharing both request and response types with CommentOcurrenceTask;
 * only the Retrofit interface differs.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.POST.SpecialCommentOcurrenceService;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceCommentRequest;

public class SpecialCommentOcurrenceTask extends RetrofitSpiceRequest<CommentOccurrenceResponse, SpecialCommentOcurrenceService>{

	private OccurrenceCommentRequest request;
	public SpecialCommentOcurrenceTask(OccurrenceCommentRequest request) {
		super(CommentOccurrenceResponse.class, SpecialCommentOcurrenceService.class);
		this.request = request;
	}
	@Override
	public CommentOccurrenceResponse loadDataFromNetwork() throws Exception {
		// The same request object could be given to either task; the endpoint called depends only
		// on which task is chosen.
		return getService().getResponse(request);
	}
}
