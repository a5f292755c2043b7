/*
 * Tests and handles integer codes; AddFriendsFragment.showPage passes its layoutId here.
 */
package com.fenrelor.callbacks;

public interface CodeHandler {
	public boolean canHandleCode(int requestCode);
	public void handleCode(int requestCode);
}
