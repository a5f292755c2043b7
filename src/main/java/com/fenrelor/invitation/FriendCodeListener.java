/*
 * Text-input callback that passes a confirmed friend code on to the invitation fragment's
 * presenter.
 */
package com.fenrelor.invitation;

import com.fenrelor.dialog2.TextInputCallback;

class FriendCodeListener implements TextInputCallback {
	/**
	 * Read when the input is confirmed, so the presenter set at that moment receives the code.
	 */
	final InvitationFragment fragment;


	FriendCodeListener(InvitationFragment invitationFragment) {
		this.fragment = invitationFragment;
	}


	@Override
	public void onInputConfirmed(String code) {
		// The typed code goes to presenter.addFriend, which shows progress first.
		fragment.presenter.addFriend(code);
	}

}
