/*
 * Stand-in for the Azure Mobile Services push registration (the Azure service can't be reached
 * here): it only remembers the registered handle and tags (getRegisteredHandle,
 * getRegisteredTags). Obfuscated names as the app calls them: a(String, String[]) = register,
 * a() = unregister.
 */
package com.microsoft.windowsazure.mobileservices.notifications;

public class MobileServicePush {
    private String registeredHandle;
    private String[] registeredTags;

    /** register */
    public void a(String pnsHandle, String[] tags) {
        registeredHandle = pnsHandle;
        registeredTags = tags;
    }

    /** unregister */
    public void a() {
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
