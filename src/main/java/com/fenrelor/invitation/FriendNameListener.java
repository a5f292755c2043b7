package com.fenrelor.invitation;

import com.fenrelor.dialog2.TextInputCallback;

class FriendNameListener implements TextInputCallback {
	final InvitationFragment fragment;


	FriendNameListener(InvitationFragment invitationFragment) {
		this.fragment = invitationFragment;
	}


	@Override
	public void onInputConfirmed(String message) {
		// The typed name goes to presenter.addFriend, which shows progress first.
		fragment.presenter.addFriend(message);
	}

}
