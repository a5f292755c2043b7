/*
 * Stand-in: the obfuscated name the app uses for the Azure NotificationsManager. a(Context) =
 * stopHandlingNotifications.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public class c extends NotificationsManager {
    /** stopHandlingNotifications */
    public static void a(Context context) {
        stopHandlingNotifications(context);
    }
}
