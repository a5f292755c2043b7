package com.fenrelor.j.contract;

/**
 * Back to the login page, loading while a login follows; onSignUpSuccess follows a sign-up.
 */
public interface LoadingView {

    void showLogin(final boolean loading);

    void onSignUpSuccess();

}
