/*
 * One pending invitation row: the invite key, the shown contact text, an optional image URL and
 * the type code in status.
 */
package com.fenrelor.j.addfriends;

public class FriendItem {
	/**
	 * 0 is an email, 1 a phone number, 2 a fenrelor user id; AddFriendsPresenter groups invitations
	 * by this value.
	 */
	private int status;
	/**
	 * Value sent when inviting: the email or phone text typed in, or the picked user's id.
	 */
	private String userKey;
	/**
	 * Display text: the same typed text, or the picked user's name.
	 */
	private String contact;
	private String imageUrl;

	final AddFriendsFragment fragment;

	public FriendItem(AddFriendsFragment fragment) {
		this.fragment = fragment;
	}

	public String getContact() {
		return contact;
	}
	public String getImageUrl() {
		return imageUrl;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getUserKey() {
		return userKey;
	}
	public void setUserKey(String userKey) {
		this.userKey = userKey;
	}
}
