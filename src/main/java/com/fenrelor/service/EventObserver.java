/*
 * Callback type for EventDispatcher; it receives the event id and whatever parameters were passed
 * to notifyListeners.
 */
package com.fenrelor.service;

public interface EventObserver {
    void onEvent(Integer eventId, Object... params);
}
