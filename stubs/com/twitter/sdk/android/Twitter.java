/*
 * Stand-in for the Twitter kit's Twitter entry point (Twitter can't be reached here).
 */
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterApiClient;

public final class Twitter {
    private static final TwitterApiClient API_CLIENT = new TwitterApiClient();

    private Twitter() {
    }

    public static TwitterApiClient getApiClient() {
        return API_CLIENT;
    }
}
