package com.fenrelor.j.contract;

/**
 * Sign-up form passed as separate fields. Num is the only int; all other fields are strings.
 */
public interface SignUpView {

    void submitSignUp(final String firstName,
                final String lastName,
                final String email,
                final String password,
                final String phone,
                final String street,
                final int num,
                final String city,
                final String zip,
                final String country);

    void onCancel();
}
