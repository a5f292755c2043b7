package com.fenrelor.details.contract;

/**
 * Each call has a plain and a special form, except the dislike calls, which have only the plain
 * form.
 */
public interface PostActions
{
  void loadPost(long postId);
  void loadSpecialPost(long postId);
  void followPost(boolean follow, long postId);
  void followSpecialPost(boolean follow, long postId);
  void likePost(long postId);
  void likeSpecialPost(long postId);
  void likeComment(long commentId);
  void likeSpecialComment(long commentId);
  void dislikePost(long postId);
  void dislikeComment(long commentId);
  void addComment(String message, String postId);
  void addSpecialComment(String message, String postId);
}
