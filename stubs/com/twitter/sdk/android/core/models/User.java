/*
 * Stand-in for the Twitter kit's User model (Twitter can't be reached here; the AccountService
 * stand-in answers with the one a host sets). The app reads only the obfuscated fields b, c and d;
 * from how it uses them they are taken as the id, the name and the profile image URL.
 */
package com.twitter.sdk.android.core.models;

public class User {
    /** id */
    public long b;
    /** name */
    public String c;
    /** profile image URL */
    public String d;
}
