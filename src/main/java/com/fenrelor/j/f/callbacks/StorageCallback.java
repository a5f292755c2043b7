package com.fenrelor.j.f.callbacks;

/**
 * Login page actions: password recovery, social or password login, and the sign-up link.
 */
public interface StorageCallback {
    void recoverPassword(String email);
    void socialLogin(String accessToken, int loginType);
    void login(String user, String password);
    void showSignUp();
}
