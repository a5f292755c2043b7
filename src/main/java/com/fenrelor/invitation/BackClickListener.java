package com.fenrelor.invitation;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final InvitationFragment fragment;


	BackClickListener(InvitationFragment invitationFragment) {
		this.fragment = invitationFragment;
	}


	@Override
	public void onClick(View v) {
		// The back arrow goes through finish, which calls finish on the getActivity() result.
		fragment.finish();
		
	}

}
