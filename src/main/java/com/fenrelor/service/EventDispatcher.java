/*
 * Process-wide publish/subscribe hub. Observers register per integer event id. notifyListeners
 * calls each observer for that id synchronously, in registration order, on the caller's thread.
 * All three operations lock the listener map. An observer should not add or remove listeners for
 * the id being delivered from inside onEvent, because that list is being iterated at that moment.
 */
package com.fenrelor.service;

import java.util.ArrayList;
import java.util.HashMap;

public class EventDispatcher {
    private static EventDispatcher instance;
    private final HashMap<Integer, ArrayList<EventObserver>> listeners;

    private EventDispatcher() {
        listeners = new HashMap<Integer, ArrayList<EventObserver>>();
    }

    /**
     * Created on first use; every caller then shares this one instance.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    public void addListener(Integer eventId, EventObserver listener) {
        synchronized (listeners) {
            ArrayList<EventObserver> eventObservers = listeners.get(eventId);

            if (eventObservers == null) {
                eventObservers = new ArrayList<EventObserver>();
            }

            // Registering the same observer twice for one id is ignored, matched by equals.
            if (!eventObservers.contains(listener)) {
                eventObservers.add(listener);
            }
            listeners.put(eventId, eventObservers);
        }
    }

    public void removeListener(Integer eventId, EventObserver listener) {
        synchronized (listeners) {
            ArrayList<EventObserver> eventObservers = listeners.get(eventId);

            if (eventObservers != null && eventObservers.contains(listener)) {
                eventObservers.remove(listener);
            }

            // Lists that become empty are removed, so the map holds only ids that have observers.
            if (eventObservers != null && eventObservers.size() > 0) {
                listeners.put(eventId, eventObservers);
            } else {
                listeners.remove(eventId);
            }
        }
    }

    public void notifyListeners(Integer eventId, Object... params) {
        synchronized (listeners) {
            ArrayList<EventObserver> eventObservers = listeners.get(eventId);

            if (eventObservers != null && eventObservers.size() > 0) {
                for (EventObserver observer : eventObservers) {
                    // params are passed through unchanged, e.g. alertStateEvent arrives with a
                    // single Boolean.
                    observer.onEvent(eventId, params);
                }
            }
        }
    }
}
