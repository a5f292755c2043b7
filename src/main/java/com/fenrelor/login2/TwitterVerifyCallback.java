/*
 * Turns the verified Twitter user into a UserProfile and reports it with origin 4, which
 * LoginPresenter.socialLogin sends under the twitter key. A failed credentials check reports a
 * login failure instead. The stored authorization result is used only to read the screen name from
 * its TwitterSession.
 */
package com.fenrelor.login2;

import com.fenrelor.model.UserProfile;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

class TwitterVerifyCallback extends Callback<User> {

    final TwitterLoginService service;
    final Result session;

    TwitterVerifyCallback(TwitterLoginService service, Result session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public void success(Result<User> result) {
        UserProfile user = new UserProfile();
        // Concatenating with an empty string turns the numeric id into text. LoginFragment later
        // passes it to socialLogin as the token.
        user.setEmail("" + result.data.id);
        user.setPhone(result.data.name);
        user.setAddress(result.data.name);
        user.setZipCode(result.data.profileImageUrl);
        user.setCountry(((TwitterSession) session.data).getUserName());
        this.service.callback.onLoginSuccess(user, 4);
    }

    @Override
    public void failure(TwitterException exception) {
        this.service.callback.onLoginFailure();
    }
}
