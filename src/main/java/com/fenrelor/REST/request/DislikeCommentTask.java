/*
 * RoboSpice request that hands a CommentActionRequest to DislikeCommentService.getResult and
 * yields the DislikeCommentResponse it returns.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.PUT.DislikeCommentService;
import com.fenrelor.REST.model.occurrence.CommentActionRequest;
import com.fenrelor.REST.model.occurrence.DislikeCommentResponse;

public class DislikeCommentTask extends RetrofitSpiceRequest {
    private CommentActionRequest request;

    public DislikeCommentTask(CommentActionRequest request) {
        super(DislikeCommentResponse.class, DislikeCommentService.class);
        this.request = request;
    }

    @Override
    public Object loadDataFromNetwork() throws Exception {
        // RoboSpice calls this untyped override; loadResult performs the same call with the typed
        // result.
        return loadResult();
    }

    public DislikeCommentResponse loadResult() throws Exception {
        // The cast relies on DislikeCommentService being the interface class given to super.
        return ((DislikeCommentService) getService()).getResult(request);
    }
}
