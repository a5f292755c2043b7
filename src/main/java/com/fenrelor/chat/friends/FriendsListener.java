/*
 * Empty interface that declares no methods.
 */
package com.fenrelor.chat.friends;

public interface FriendsListener {
}
