package com.fenrelor.details;

import com.fenrelor.REST.model.OccurrenceDetail;
import com.fenrelor.REST.model.occurrence.CommentOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.CreateOccurrenceResponse;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationResponse;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.details.contract.DetailsView;
import com.fenrelor.details.contract.PostActions;
import com.fenrelor.details.contract.PresenterActions;
import com.fenrelor.details.contract.Refreshable;
import com.fenrelor.details.contract.ServiceCallback;

/**
 * Routes every view action to the special or the plain variant of PostActions, depending on
 * isSpecial.
 */
public class DetailsPresenter
    extends ActivityBinder
    implements ServiceCallback, PresenterActions, Refreshable
{
  private long        postId;

  private PostActions actions;

  private DetailsView view;

  private boolean     isSpecial;

  public DetailsPresenter()
  {

  }

  public void setPostId(long postId)
  {
    this.postId = postId;
  }

  public void setActions(PostActions actions)
  {
    this.actions = actions;
  }

  public void setView(DetailsView view)
  {
    this.view = view;
  }

  /**
   * Only pushes the special flag to the view; no post data is requested here.
   */
  @Override
  /*
   * Refresh Interface
   */
  public void load()
  {
    view.setSpecial(isSpecial);
  }

  /*
   * Service callback interface
   */
  @Override
  public void onDetailsLoaded(OccurrenceInformationResponse response)
  {
    // A failed request (null) or any other response code leaves the view as it was, but the
    // progress indicator is still hidden below.
    if (response != null && response.getOccurrenceInformationResult().getResponseCode() == 200)
    {
      // Only the first occurrence in the result list is shown; an empty list throws here.
      OccurrenceDetail details = response.getOccurrenceInformationResult().getOccurrenceObj().get(0);
      view.showDetails(details);
    }
    super.view.onStop();

  }

  @Override
  public void onOccurrenceCreated(CreateOccurrenceResponse response)
  {

  }

  @Override
  public void onCommentResult(CommentOccurrenceResponse response)
  {
    // A successful comment reloads the whole post so the new comment appears; other codes cause no
    // reload.
    if (response.getCommentOccurrenceResult().getResponseCode() == 200)
    {
      this.refresh();
    }
  }

  @Override
  public void reload()
  {
    this.refresh();

  }

  /*
   * Presenter action interface
   */
  @Override
  public void follow(long postId, boolean follow)
  {
    if(isSpecial){
      actions.followSpecialPost(follow, postId);
    }
    else{
      actions.followPost(follow, postId);
    }
  }

  @Override
  public void like(long postId)
  {
    if(isSpecial){
      actions.likeSpecialPost(postId);
    }
    else{
      actions.likePost(postId);
    }
  }

  @Override
  public void dislike(long postId)
  {
    //Special posts can't be disliked
    if(!isSpecial){
      actions.dislikePost(postId);
    }
  }

  @Override
  public void addComment(String message, long postId)
  {
    if(isSpecial){
      // PostActions takes the post id as a string for comments, unlike the other calls.
      actions.addSpecialComment(message, String.valueOf(postId));
    }else{
      actions.addComment(message, String.valueOf(postId));
    }
    
  }

  @Override
  public void refresh()
  {
    // Progress is shown before the request, and onDetailsLoaded hides it.
    super.view.onStart();
    if(isSpecial){
      actions.loadSpecialPost(postId);
    }
    else{
      actions.loadPost(postId);
    }
  }

  @Override
  public void likeComment(long commentId)
  {
    if(isSpecial){
      actions.likeSpecialComment(commentId);
    }
    else{
      actions.likeComment(commentId);
    }
  }

  @Override
  public void dislikeComment(long commentId)
  {
    //Special posts can't be disliked
    if(!isSpecial){
      actions.dislikeComment(commentId);
    }
  }

  /**
   * Must be set before load or any action, since every routing decision reads this flag.
   */
  public void setSpecial(boolean isSpecial)
  {
    this.isSpecial = isSpecial;
  }

  
  
}
