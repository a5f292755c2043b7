/*
 * Stand-in for the Twitter kit's User model (Twitter can't be reached here; the AccountService
 * stand-in answers with the one a host sets). The app reads only the id, the name and the profile
 * image URL.
 */
package com.twitter.sdk.android.core.models;

public class User {
    public long id;
    public String name;
    public String profileImageUrl;
}
