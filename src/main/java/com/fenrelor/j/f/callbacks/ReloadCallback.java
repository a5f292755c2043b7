package com.fenrelor.j.f.callbacks;

/**
 * Single no-argument hook asking the implementer to reload its content.
 */
public interface ReloadCallback {
    void refresh();
}
