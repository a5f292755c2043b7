package com.fenrelor.issue.callback;

/**
 * Single refresh callback that takes no arguments.
 */
public interface RefreshListener {
    void onRefresh();
}
