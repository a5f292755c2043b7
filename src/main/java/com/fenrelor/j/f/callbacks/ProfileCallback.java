package com.fenrelor.j.f.callbacks;

import com.fenrelor.REST.model.auth.LoginResponse;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;

/**
 * Outcomes of a login request (a LoginResponse) and of a password-reset request (a
 * ResetPasswordResponse).
 */
public interface ProfileCallback {
    void onLoginResult(LoginResponse result);
    void onPasswordResetResult(ResetPasswordResponse result);
}
