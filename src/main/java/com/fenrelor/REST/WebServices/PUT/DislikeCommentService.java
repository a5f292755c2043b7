/*
 * Retrofit interface with a single blocking method that PUTs a CommentActionRequest to
 * /DislikeComment and returns DislikeCommentResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.occurrence.CommentActionRequest;
import com.fenrelor.REST.model.occurrence.DislikeCommentResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface DislikeCommentService {
	@PUT("/DislikeComment")
	DislikeCommentResponse getResult(@Body CommentActionRequest request);
}
