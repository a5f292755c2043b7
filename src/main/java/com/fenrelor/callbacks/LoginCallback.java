package com.fenrelor.callbacks;

import android.app.Activity;

/**
 * Login hooks bound to an activity; onResult passes the status and credentials on to a callback.
 */
public interface LoginCallback {
	public void attach(Activity activity);
	public void onStart();
	public void onResult(ResultStatus status, String emailOrFacebookToken, String password, SimpleCallback callback);
	public void onStop();
}
