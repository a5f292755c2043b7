package com.fenrelor.j.contract;

/**
 * Shows or hides the loading state; showLoading also takes a repeatAttempt flag.
 */
public interface LoadingView {

    void setLoading(final boolean repeatAttempt);

    void onSignUpSuccess();

}
