/*
 * Contract for dialog handling: attach supplies the Activity an implementation works with, and the
 * other three methods take no activity of their own.
 */
package com.fenrelor.callbacks;

import android.app.Activity;

/**
 * Dialogs bound to an activity: onStart and onStop show and hide progress, and onResult shows a
 * titled message whose answer goes on to a callback.
 */
public interface DialogView {
	public void attach(Activity activity);
	public void onStart();
	public void onResult(ResultStatus status, String title, String message, SimpleCallback callback);
	public void onStop();
}
