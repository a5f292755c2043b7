package com.fenrelor.issue.callback;

/**
 * Loads the friends stored on this device.
 */
public interface DismissListener {
    void loadStoredFriends();
}
