/*
 * Stand-in for the Azure Mobile Services client (the Azure service can't be reached here; nothing
 * is contacted). The app only reaches its push registration.
 */
package com.microsoft.windowsazure.mobileservices;

import android.content.Context;

import com.microsoft.windowsazure.mobileservices.notifications.MobileServicePush;

public class MobileServiceClient {
    private final MobileServicePush push = new MobileServicePush();

    /**
     * Arguments are ignored, unlike Azure's client, which sends its requests to that URL with that
     * key.
     */
    public MobileServiceClient(String appUrl, String appKey, Context context) {
    }

    public MobileServicePush getPush() {
        return push;
    }
}
