/*
 * Retrofit interface whose blocking method POSTs the same OccurrenceCommentRequest type as
 * CommentOcurrenceService, but to /CommentSpecialOccurrences.
 */
package com.fenrelor.REST.WebServices.POST;

import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceCommentRequest;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SpecialCommentOcurrenceService {
	@POST("/CommentSpecialOccurrences")
	CommentOccurrenceResponse getResponse(@Body OccurrenceCommentRequest request);
}
