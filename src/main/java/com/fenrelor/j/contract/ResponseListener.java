/*
 * Callback that receives the result of a user creation attempt.
 */
package com.fenrelor.j.contract;

import com.fenrelor.REST.model.profile.CreateUserResponse;

public interface ResponseListener {

    void onSignupResponse(final CreateUserResponse attemptResult);
}
