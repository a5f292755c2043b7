/*
 * Retrofit interface with one blocking method that PUTs a LikeCommentRequest to /LikeComment and
 * returns LikeCommentResponse.
 */
package com.fenrelor.REST.WebServices.PUT;

import com.fenrelor.REST.model.occurrence.LikeCommentRequest;
import com.fenrelor.REST.model.occurrence.LikeCommentResponse;

import retrofit.http.Body;
import retrofit.http.PUT;

public interface LikeCommentService {
	@PUT("/LikeComment")
	LikeCommentResponse getResult(@Body LikeCommentRequest request);
}
