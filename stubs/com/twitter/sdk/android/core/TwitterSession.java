/*
 * Stand-in for the Twitter kit's TwitterSession (Twitter sign-in can't be had here; the
 * TwitterAuthClient stand-in makes a placeholder one).
 */
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final String userName;

    /**
     * Unlike the kit's TwitterSession, this holds no auth token or user id, only a name.
     */
    public TwitterSession(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
