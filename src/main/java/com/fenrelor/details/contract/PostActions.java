package com.fenrelor.details.contract;

/**
 * Each call has a signed-in and an anonymous form, except the dislike calls, which have only the
 * signed-in form.
 */
public interface PostActions
{
  void loadPost(long postId);
  void loadPostAnonymous(long postId);
  void followPost(boolean follow, long postId);
  void followPostAnonymous(boolean follow, long postId);
  void likePost(long postId);
  void likePostAnonymous(long postId);
  void likeComment(long commentId);
  void likeCommentAnonymous(long commentId);
  void dislikePost(long postId);
  void dislikeComment(long commentId);
  void addComment(String message, String postId);
  void addCommentAnonymous(String message, String postId);
}
