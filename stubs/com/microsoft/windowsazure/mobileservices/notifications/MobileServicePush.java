/*
 * Stand-in for the Azure Mobile Services push registration (the Azure service can't be reached
 * here): it only remembers the registered handle and tags (getRegisteredHandle,
 * getRegisteredTags).
 */
package com.microsoft.windowsazure.mobileservices.notifications;

public class MobileServicePush {
    private String registeredHandle;
    private String[] registeredTags;

    /**
     * Only remembered here, unlike Azure's client, which sends the registration to the service;
     * the tags array is kept, not copied.
     */
    public void register(String pnsHandle, String[] tags) {
        registeredHandle = pnsHandle;
        registeredTags = tags;
    }

    public void unregister() {
        registeredHandle = null;
        registeredTags = null;
    }

    /** The registered push handle, or null when not registered (for tests). */
    public String getRegisteredHandle() {
        return registeredHandle;
    }

    /** The tags of the registration, or null when not registered (for tests). */
    public String[] getRegisteredTags() {
        return registeredTags;
    }
}
