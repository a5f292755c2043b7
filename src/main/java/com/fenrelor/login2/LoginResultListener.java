/*
 * Reports a social login outcome; origin is 3 when it comes from Facebook and 4 when it comes from
 * Twitter.
 */
package com.fenrelor.login2;

import com.fenrelor.model.UserProfile;

public interface LoginResultListener {
    void onLoginSuccess(UserProfile user, int origin);
    void onLoginFailure();
}
