/*
 * Stand-in for the Facebook SDK's AccessToken (Facebook sign-in can't be had here; only a
 * placeholder token is issued).
 */
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
