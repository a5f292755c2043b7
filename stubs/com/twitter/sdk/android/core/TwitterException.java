/*
 * Stand-in for the Twitter kit's TwitterException (Twitter sign-in can't be had here).
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
