package com.fenrelor.j.f.callbacks;

import java.util.HashMap;

/**
 * Sends a password reset for an address, or a login from a map of named parameters with untyped values.
 */
public interface ParamsCallback {
    void requestPasswordReset(String email);
    void requestLogin(HashMap<String,Object> params);
}
