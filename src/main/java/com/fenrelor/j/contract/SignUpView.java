package com.fenrelor.j.contract;

/**
 * Sign-up form passed as separate fields. Gender is the only int; all other fields are strings.
 */
public interface SignUpView {

    void submitSignUp(final String name,
                final String lastname,
                final String username,
                final String email,
                final String phone,
                final String password,
                final int gender,
                final String image,
                final String token,
                final String tokenSecret);

    void onCancel();
}
