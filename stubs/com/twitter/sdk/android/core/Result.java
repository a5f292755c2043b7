/*
 * Stand-in for the Twitter kit's Result (Twitter sign-in can't be had here).
 */
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    /**
     * The kit's Result also carries the HTTP response; this holds only the data.
     */
    public Result(T data) {
        this.data = data;
    }
}
