/*
 * Actions the details view sends to its presenter. DetailsPresenter routes each one to a special
 * or plain form.
 */
package com.fenrelor.details.contract;

public interface PresenterActions
{
  void follow(long postId, boolean follow);
  void like(long postId);
  void dislike(long postId);
  void addComment(String message, long postId);
  void refresh();
  void likeComment(long commentId);
  void dislikeComment(long commentId);
}
