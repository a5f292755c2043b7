/*
 * Stand-in for the Facebook SDK's AccessToken (Facebook sign-in can't be had here; only a
 * placeholder token is issued). Obfuscated name as the app calls it: b() = getToken.
 */
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    /** getToken */
    public String b() {
        return token;
    }
}
