package com.fenrelor.issue.callback;

/**
 * Single callback for a dismissal that takes no arguments.
 */
public interface DismissListener {
    void onDismissed();
}
