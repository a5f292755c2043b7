/*
 * Stand-in for the Azure notifications handler library's NotificationsManager (push
 * notifications can't be had here): no push service registers the device, so the handler is only
 * remembered (getHandlerClass) until stopHandlingNotifications.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public class NotificationsManager {
    private static Class<? extends NotificationsHandler> handlerClass;

    protected NotificationsManager() {
    }

    /**
     * Only remembers the class, unlike Azure's library, which registers under senderId and calls
     * the handler; context and senderId are ignored.
     */
    public static void handleNotifications(Context context, String senderId,
                                           Class<? extends NotificationsHandler> handler) {
        handlerClass = handler;
    }

    public static void stopHandlingNotifications(Context context) {
        handlerClass = null;
    }

    /** The handler given to handleNotifications, or null when not handling (for tests). */
    public static Class<? extends NotificationsHandler> getHandlerClass() {
        return handlerClass;
    }
}
