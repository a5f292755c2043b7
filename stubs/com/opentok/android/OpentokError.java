/*
 * Stand-in for the OpenTok SDK's OpentokError (OpenTok's media service can't be had here).
 */
package com.opentok.android;

public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
