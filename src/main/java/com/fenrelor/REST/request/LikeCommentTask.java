/*
 * Sends a comment like: the whole LikeCommentRequest goes as it is to
 * LikeCommentService.getResult, and the framework receives the LikeCommentResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.LikeCommentService;
import com.fenrelor.REST.model.occurrence.LikeCommentRequest;
import com.fenrelor.REST.model.occurrence.LikeCommentResponse;

public class LikeCommentTask extends RetrofitSpiceRequest {

    private LikeCommentRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public LikeCommentTask(LikeCommentRequest request) {
        super(LikeCommentResponse.class, LikeCommentService.class);
        this.request = request;
    }

    public LikeCommentResponse fetchResponse() throws Exception {
        // The request object is forwarded without inspection, so a null request reaches the
        // service as null.
        return ((LikeCommentService) getService()).getResult(this.request);
    }
}
