/*
 * Stand-in for the Twitter kit's AccountService (Twitter can't be reached here): verifying
 * credentials answers with the signed-in account, which only a host's own call (a test) sets
 * through setSignedInAccount; with none set it fails.
 */
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;

public class AccountService {
    private static User signedInAccount;

    /** The host's signed-in account, or null for none. */
    public static void setSignedInAccount(User user) {
        signedInAccount = user;
    }

    /**
     * Both flags are ignored; the kit instead sends them to Twitter's API, and this answers at
     * once from the stored account.
     */
    public void verifyCredentials(Boolean includeEntities, Boolean skipStatus, Callback<User> callback) {
        if (signedInAccount == null) {
            callback.failure(new TwitterException("Twitter is not available"));
        } else {
            callback.success(new Result<User>(signedInAccount));
        }
    }
}
