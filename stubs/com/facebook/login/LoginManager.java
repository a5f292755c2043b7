/*
 * Stand-in for the Facebook SDK's LoginManager (Facebook sign-in can't be had here). A sign-in
 * request ends in the registered callback's onError, since no sign-in can happen; the app
 * requests first and registers its callback after, so the error is delivered once both are done.
 * Obfuscated name as the app calls it: a(Activity, Collection) = logInWithReadPermissions.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private boolean loginPending;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** logInWithReadPermissions */
    public void a(Activity activity, Collection<String> permissions) {
        loginPending = true;
        deliverPending();
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
        deliverPending();
    }

    private void deliverPending() {
        if (loginPending && callback != null) {
            loginPending = false;
            callback.onError(new FacebookException("Facebook sign-in is not available"));
        }
    }
}
