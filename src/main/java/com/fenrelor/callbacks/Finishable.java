package com.fenrelor.callbacks;

/**
 * Single finish hook; AddFriendsFragment overrides finish.
 */
public interface Finishable {
	public void finish();
}
