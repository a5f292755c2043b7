/*
 * Static helpers only; the private constructor keeps the class from being instantiated. Logging
 * goes to the debug level under one fixed tag, the call binding replaces the view's click
 * listener, and the phone number lookup never returns null.
 */
package com.fenrelor.dial;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.ImageView;

import com.fenrelor.service.AppUtils;

/**
 * Static helpers: debug logging, binding a phone number to a call button, and the device's own
 * number. The email and battery helpers are the ones in AppUtils.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * A tap on the view opens the dialer with the given number.
     */
    public static void bindCall(Context context, ImageView view, String phoneNumber) {
        // setPhoneNumber returns the listener itself, so it is built and configured in one
        // expression; a later call on the same view replaces this listener.
        view.setOnClickListener(new DialClickListener().setPhoneNumber(phoneNumber));
    }

    /**
     * The SIM's own number; "" when it is unknown or may not be read.
     */
    public static String getPhoneNumber(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = telephony.getLine1Number();
            // A null number and a denied read both come back as the same empty string, so callers
            // need only one check.
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isEmail(String text) {
        return AppUtils.isValidEmail(text);
    }

    public static boolean isValidEmail(String text) {
        return AppUtils.isValidEmail(text);
    }

    public static String getBatteryLevel(Context context) {
        return AppUtils.getBatteryLevel();
    }
}
