package com.fenrelor.invitation;

import android.view.View;

import com.fenrelor.fenrelor.R;

class AddFriendClickListener implements View.OnClickListener {
	final InvitationFragment fragment;


	AddFriendClickListener(InvitationFragment invitationFragment) {
		this.fragment = invitationFragment;
	}


	@Override
	public void onClick(View v) {
		// The shared codeListener handles confirmation. No cancel callback is given, so dismissing
		// sends nothing.
		fragment.dialogs.showTextInput(
				fragment.getResources().getText(R.string.title_dialog_new_frind).toString(),
				fragment.getResources().getText(R.string.hint_dialog_new_friend).toString(), 0,
				fragment.codeListener, null);
		
	}

}
