/*
 * Presenter for occurrence actions: creating and loading posts, commenting, liking and disliking
 * posts and comments, and following posts, most in a plain and a special variant. Every method
 * builds a request from its arguments plus the user and session ids in the settings store. It
 * wraps that request in a task and runs it on the shared RoboSpice queue through a callback made
 * for that one action. Loads, creation and comments report back through statusView. Likes,
 * dislikes and follows call view.onStart before sending, and their callbacks call view.onStop when
 * the reply or failure arrives. manager, requestQueue, statusView and view must be set first.
 */
package com.fenrelor.presenter.status;

import android.util.Log;

import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.OccurrenceReport;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.LikeCommentRequest;
import com.fenrelor.REST.model.occurrence.CommentActionRequest;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.DislikeCommentResponse;
import com.fenrelor.REST.model.occurrence.DislikeOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.LikeCommentResponse;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceActionRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceCommentRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationRequest;
import com.fenrelor.REST.request.CommentOcurrenceTask;
import com.fenrelor.REST.request.CreateOcurrenceTask;
import com.fenrelor.REST.request.DislikeCommentTask;
import com.fenrelor.REST.request.DislikeOcurrenceTask;
import com.fenrelor.REST.request.FollowOcurrenceTask;
import com.fenrelor.REST.request.LikeCommentTask;
import com.fenrelor.REST.request.LikeOcurrenceTask;
import com.fenrelor.REST.request.OcurrenceInformationTask;
import com.fenrelor.REST.request.SpecialCommentOcurrenceTask;
import com.fenrelor.REST.request.SpecialLikeCommentTask;
import com.fenrelor.REST.request.SpecialLikeOcurrenceTask;
import com.fenrelor.REST.request.SpecialOcurrenceTask;
import com.fenrelor.details.contract.PostActions;
import com.fenrelor.details.contract.ServiceCallback;
import com.fenrelor.presenter.BasePresenter;

public class StatusPresenter extends BasePresenter implements PostActions {

    /**
     * Package-private so the callbacks in this package can deliver details, comment results,
     * created occurrences and reload requests to it.
     */
    ServiceCallback statusView;

    public void setStatusView(ServiceCallback statusView) {
        this.statusView = statusView;
    }

    /**
     * Creates an occurrence from the report; the reply, or null on failure, reaches
     * statusView.onOccurrenceCreated.
     */
    public void createOccurrence(OccurrenceReport report) {

        CreateOccurrenceRequest request = new CreateOccurrenceRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        // The report is attached whole as the occurrence info. The ids are sent as text.
        request.setOccurrenceInfo(report);

        Log.e("Request", request.toString());

        CreateOcurrenceTask task = new CreateOcurrenceTask(request);

        // StatusCallback handles a 405 reply by ending the session instead of calling the view.
        new StatusCallback(this, requestQueue, CreateOccurrenceResponse.class).executeRequest(task);
    }

    @Override
    public void loadPost(long id) {

        OccurrenceInformationRequest request = new OccurrenceInformationRequest();
        // The store's ids are passed as they are, since this request's setters take them directly,
        // while most other methods convert them with String.valueOf.
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        request.setOccurrenceId(id);
        OcurrenceInformationTask task = new OcurrenceInformationTask(request);

        // PollCallback sends the details, or null on failure, to statusView.onDetailsLoaded, and a
        // 405 reply ends the session instead.
        new PollCallback(this, requestQueue, OccurrenceInformationResponse.class).executeRequest(task);
    }

    @Override
    public void addComment(String comment, String id) {

        OccurrenceCommentRequest request = new OccurrenceCommentRequest();
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setComment(comment);
        // The occurrence id arrives here as a String, while likePost and the other post actions
        // take a long and convert it.
        request.setOccurrenceId(id);
        CommentOcurrenceTask task = new CommentOcurrenceTask(request);

        // StatusReplyCallback passes the reply to statusView.onCommentResult, and a failed request
        // sends nothing to the view.
        new StatusReplyCallback(this, requestQueue, CommentOccurrenceResponse.class).executeRequest(task);
    }

    @Override
    public void likePost(long id) {

        LikeOccurrenceRequest request = new LikeOccurrenceRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setOccurrenceId(String.valueOf(id));
        LikeOcurrenceTask task = new LikeOcurrenceTask(request);

        SpiceRequestRunner<LikeOccurrenceResponse> callback = new LocationCallback(this, requestQueue, LikeOccurrenceResponse.class);

        // onStart runs before the request is queued. LocationCallback calls onStop on both success
        // and failure, so each like produces one onStart and one onStop.
        view.onStart();

        callback.executeRequest(task);
    }

    /**
     * Sends a dislike for the occurrence, with the same onStart and onStop pairing as likePost.
     */
    @Override
    public void dislikePost(long id) {

        OccurrenceActionRequest request = new OccurrenceActionRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setOccurrenceId(String.valueOf(id));
        DislikeOcurrenceTask task = new DislikeOcurrenceTask(request);

        // StatusRefreshCallback stops the view and handles code 405, and nothing refreshes the
        // view after a dislike.
        SpiceRequestRunner<DislikeOccurrenceResponse> callback = new StatusRefreshCallback(this, requestQueue, DislikeOccurrenceResponse.class);

        view.onStart();

        callback.executeRequest(task);
    }

    @Override
    public void followPost(boolean follow, long id) {

        FollowOccurrenceRequest request = new FollowOccurrenceRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        // The follow flag travels as the text "true" or "false", produced by String.valueOf.
        request.setFollow(String.valueOf(follow));
        request.setOccurrenceId(String.valueOf(id));
        FollowOcurrenceTask task = new FollowOcurrenceTask(request);

        // VisibilityCallback calls view.onStop on every outcome and ends the session on 405, and
        // no reload follows a follow.
        SpiceRequestRunner<FollowOccurrenceResponse> callback = new VisibilityCallback(this, requestQueue, FollowOccurrenceResponse.class);

        view.onStart();

        callback.executeRequest(task);
    }

    @Override
    public void followSpecialPost(boolean follow, long id) {

    }

    @Override
    public void likeComment(long id) {

        LikeCommentRequest request = new LikeCommentRequest();
        // Comment ids are sent as text, just like occurrence ids.
        request.setCommentId(String.valueOf(id));
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        LikeCommentTask task = new LikeCommentTask(request);

        // onStart must come before executeRequest, so the onStop that CheckCallback issues on
        // either path closes a state that was already started.
        view.onStart();

        // CheckCallback reloads statusView only when the server answers 200.
        new CheckCallback(this, requestQueue, LikeCommentResponse.class).executeRequest(task);
    }

    @Override
    public void dislikeComment(long id) {

        // Mirrors likeComment but uses a CommentActionRequest, and OnlineCallback reloads
        // statusView only on code 200.
        CommentActionRequest request = new CommentActionRequest();
        request.setCommentId(String.valueOf(id));
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        DislikeCommentTask task = new DislikeCommentTask(request);

        view.onStart();

        new OnlineCallback(this, requestQueue, DislikeCommentResponse.class).executeRequest(task);
    }

    @Override
    public void loadSpecialPost(long id) {

        OccurrenceInformationRequest request = new OccurrenceInformationRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        request.setOccurrenceId(id);
        // Same request as loadPost, sent through SpecialOcurrenceTask instead. StatusPollCallback
        // reads the special result field and promotes the reply before onDetailsLoaded.
        SpecialOcurrenceTask task = new SpecialOcurrenceTask(request);

        new StatusPollCallback(this, requestQueue, OccurrenceInformationResponse.class).executeRequest(task);
    }

    @Override
    public void likeSpecialComment(long id) {

        LikeCommentRequest request = new LikeCommentRequest();
        request.setCommentId(String.valueOf(id));
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        // Uses the plain LikeCommentRequest with a special task. StatusSyncCallback reads the
        // special comment result and reloads the view on code 200.
        SpecialLikeCommentTask task = new SpecialLikeCommentTask(request);

        view.onStart();

        new StatusSyncCallback(this, requestQueue, LikeCommentResponse.class).executeRequest(task);
    }

    @Override
    public void likeSpecialPost(long id) {

        LikeOccurrenceRequest request = new LikeOccurrenceRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setOccurrenceId(String.valueOf(id));
        SpecialLikeOcurrenceTask task = new SpecialLikeOcurrenceTask(request);

        // Same request type as likePost, sent through SpecialLikeOcurrenceTask.
        // StatusQueryCallback stops the view and checks the special result field for 405.
        SpiceRequestRunner<LikeOccurrenceResponse> callback = new StatusQueryCallback(this, requestQueue, LikeOccurrenceResponse.class);

        view.onStart();

        callback.executeRequest(task);
    }

    /**
     * Comments on a special occurrence; the reply is promoted before
     * statusView.onCommentResult, matching addComment.
     */
    @Override
    public void addSpecialComment(String comment, String id) {

        OccurrenceCommentRequest request = new OccurrenceCommentRequest();
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setComment(comment);
        request.setOccurrenceId(id);
        SpecialCommentOcurrenceTask task = new SpecialCommentOcurrenceTask(request);

        // As with addComment, a failed request reaches no view method.
        new NoticeCallback(this, requestQueue, CommentOccurrenceResponse.class).executeRequest(task);
    }
}
