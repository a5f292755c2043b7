package com.fenrelor.j.contract;

/**
 * Sets the loading state with a repeatAttempt flag; onSignUpSuccess follows a successful sign-up.
 */
public interface LoadingView {

    void setLoading(final boolean repeatAttempt);

    void onSignUpSuccess();

}
