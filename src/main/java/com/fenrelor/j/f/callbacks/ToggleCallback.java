package com.fenrelor.j.f.callbacks;

/**
 * activate takes no state, while setActive sets an explicit on or off state.
 */
public interface ToggleCallback {
    void activate();
    void setActive(boolean s);
}
