package com.fenrelor.details;

import com.fenrelor.dialog2.TextInputCallback;

class CommentInputListener implements TextInputCallback {
	final SendCommentListener sendListener;


	CommentInputListener(SendCommentListener sendCommentListener) {
		this.sendListener = sendCommentListener;
	}


	@Override
	public void onInputConfirmed(String message) {
		// The comment is posted against postId, the occurrence id stored by showDetails.
		sendListener.fragment.presenter.addComment(message, sendListener.fragment.postId);
		
	}

}
