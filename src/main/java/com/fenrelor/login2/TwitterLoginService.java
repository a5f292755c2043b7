/*
 * Runs Twitter sign-in and reports the outcome to a LoginResultListener. setActivity,
 * setAuthClient and setCallback must be called before login. login has the auth client authorize
 * with this object as its callback, and the host must pass activity results to onActivityResult so
 * the client can complete. A successful authorization is followed by a credentials check, and
 * TwitterVerifyCallback turns its answer into a profile. An authorization failure is logged and
 * reported to the listener.
 */
package com.fenrelor.login2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class TwitterLoginService extends Callback<TwitterSession> {

    private Activity activity;
    LoginResultListener callback;
    private TwitterAuthClient authClient;

    public void setCallback(LoginResultListener callback) {
        this.callback = callback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAuthClient(TwitterAuthClient authClient) {
        this.authClient = authClient;
    }

    public void login() {
        authClient.authorize(this.activity, this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.authClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void success(Result<TwitterSession> result) {
        // The original authorization result is handed to TwitterVerifyCallback so that it can
        // later read the session's user name.
        Twitter.getApiClient().getAccountService().verifyCredentials(true, false, new TwitterVerifyCallback(this, result));
    }

    @Override
    public void failure(TwitterException exception) {
        Log.e("TwitterService:: ", exception.getMessage());
        callback.onLoginFailure();
    }
}
