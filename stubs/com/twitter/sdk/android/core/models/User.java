/*
 * Stand-in for the Twitter kit's User model (Twitter can't be reached here). The app reads only
 * the obfuscated fields b, c and d; from how it uses them they are taken as the id, the name and
 * the profile image URL.
 */
package com.twitter.sdk.android.core.models;

public class User {
    /** id */
    public final long b;
    /** name */
    public final String c;
    /** profile image URL */
    public final String d;

    public User(long id, String name, String profileImageUrl) {
        this.b = id;
        this.c = name;
        this.d = profileImageUrl;
    }
}
