/*
 * Empty interface declaring no methods.
 */
package com.fenrelor.j.addfriends.contract;

public interface AddFriendsMarker {}
