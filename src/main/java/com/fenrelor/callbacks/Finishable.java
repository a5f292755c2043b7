package com.fenrelor.callbacks;

/**
 * Single finish hook; AddFriendsFragment overrides finish2.
 */
public interface Finishable {
	public void finish2();
}
