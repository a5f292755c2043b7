/*
 * Runs Facebook sign-in and turns the outcome into LoginResultListener calls. setActivity,
 * setCallbackManager and setCallback must all be called before login. login asks LoginManager for
 * the listed read permissions and registers this object on the callback manager. The host must
 * forward activity results to onActivityResult so that the callback manager can deliver onSuccess,
 * onCancel or onError. onSuccess starts a Graph "me" request, and FacebookProfileCallback turns
 * its answer into a UserProfile.
 */
package com.fenrelor.login2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookLoginService implements FacebookCallback<LoginResult> {

    private Activity activity;
    private CallbackManager callbackManager;
    LoginResultListener callback;

    public void setCallback(LoginResultListener callback) {
        this.callback = callback;
    }

    public void setCallbackManager(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void login() {
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("user_friends", "public_profile", "email"));
        LoginManager.getInstance().registerCallback(this.callbackManager, this);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.e("LoginService:: ", "signed in");
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(), new FacebookProfileCallback(this)
        );
        Bundle parameters = new Bundle();
        // Only these fields come back from the Graph request; the picture is asked for in large
        // size, which FacebookProfileCallback reads under picture.data.url.
        parameters.putString("fields", "id, first_name, last_name, email, gender,name,picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * When the user cancels, the listener is told neither success nor failure.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        Log.e("LoginService:: ", error.getMessage());
        callback.onLoginFailure();
    }

    /**
     * Uses the manager passed to setCallbackManager; LoginFragment routes only request code 64206
     * here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
