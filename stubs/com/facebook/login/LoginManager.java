/*
 * Stand-in for the Facebook SDK's LoginManager (Facebook sign-in can't be had here). A sign-in
 * request passes with a placeholder token, so the app goes on to its profile request, which the
 * GraphRequest stand-in answers with the host's signed-in account, or without data (the app then
 * shows its own failure message). The app requests first and registers its callback right after,
 * so the result goes to the callback registered after the request (never to one left from an
 * earlier request).
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private boolean loginPending;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        loginPending = true;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (loginPending) {
            loginPending = false;
            callback.onSuccess(new LoginResult(new AccessToken("stand-in")));
        }
    }
}
