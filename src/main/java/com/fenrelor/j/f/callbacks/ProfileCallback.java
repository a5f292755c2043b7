package com.fenrelor.j.f.callbacks;

import com.fenrelor.REST.model.auth.LoginResponse;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;

/**
 * Two outcomes of a profile request; errors arrive as a ResetPasswordResponse, not a
 * LoginResponse.
 */
public interface ProfileCallback {
    void onProfileResult(LoginResponse r);
    void onErrorResult(ResetPasswordResponse r);
}
