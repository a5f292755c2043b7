package com.fenrelor.j.f.callbacks;

/**
 * Two no-argument hooks for showing and hiding a progress indicator.
 */
public interface ViewCallback {
    void showProgress();
    void hideProgress();
}
