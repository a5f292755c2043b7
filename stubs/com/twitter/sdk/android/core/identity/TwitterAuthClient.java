/*
 * Stand-in for the Twitter kit's TwitterAuthClient (Twitter sign-in can't be had here): authorize
 * passes at once with a placeholder session, so the app goes on to verify the credentials, which
 * the AccountService stand-in answers with the host's signed-in account, or fails (the app then
 * shows its own failure message).
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.success(new Result<TwitterSession>(new TwitterSession("stand-in")));
    }

    /**
     * Does nothing here; the kit's client uses this to finish a sign-in that authorize began.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
