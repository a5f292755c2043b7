/*
 * Opens the new-comment dialog when the send button is tapped. Each tap creates a fresh
 * CommentInputListener, which posts the confirmed text through the presenter with the fragment's
 * postId. No cancel callback is passed.
 */
package com.fenrelor.details;

import android.view.View;

import com.fenrelor.dialog2.TextInputCallback;
import com.fenrelor.fenrelor.R;

class SendCommentListener implements View.OnClickListener {
	final DetailsFragment fragment;


	SendCommentListener(DetailsFragment detailsFragment) {
		this.fragment = detailsFragment;
	}


	@Override
	public void onClick(View v) {
		
		TextInputCallback confirm = new CommentInputListener(this);
		fragment.commentDialog.showTextInput(
				fragment.getResources().getText(R.string.title_new_comment).toString(),
				fragment.getResources().getText(R.string.message_new_commnet).toString(), 0, confirm, null);
		
	}

}
