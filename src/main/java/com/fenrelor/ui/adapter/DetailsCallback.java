package com.fenrelor.ui.adapter;

/**
 * onFollowClick has no argument; the other two receive getAdapterPosition() from either row type.
 */
public interface DetailsCallback {
    void onFollowClick();

    void onDislikeClick(int position);

    void onLikeClick(int position);
}
