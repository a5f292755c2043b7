/*
 * Deletes the friend at fragment.selectedIndex once the confirm dialog answers. It asks the
 * presenter to remove the user, drops the row from the fragment's list and the adapter, then
 * starts a contact sync. Neither value nor buttonIndex is read.
 */
package com.fenrelor.invitation;

import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.service.ContactSyncService;

class DeleteFriendListener implements ChoiceCallback {
	final InvitationFragment fragment;


	DeleteFriendListener(InvitationFragment invitationFragment) {
		this.fragment = invitationFragment;
	}


	@Override
	public void onChoiceSelected(String value, int buttonIndex) {
		
      // The id is read before the removal because removing the entry shifts the later friends down
      // one index.
      String selected = fragment.friends.get(fragment.selectedIndex).getUserId();
      fragment.presenter.removeFriend(selected);
      fragment.friends.remove(fragment.selectedIndex);

      fragment.adapter.setInvitationsAt(fragment.friends, fragment.selectedIndex);
      ContactSyncService.getInstance().sync(ApplicationManager.context);
	}

}
