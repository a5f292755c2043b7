package com.fenrelor.profile;

import com.fenrelor.dialog2.TextInputCallback;

/**
 * Holds the pending name, last name, new PIN and image while the user types the current PIN. The
 * typed value goes to accountApi.checkPin for checking.
 */
class PasswordVerifyCallback implements TextInputCallback {
    final ProfilePresenter presenter;
    final String firstName;
    final String lastName;
    final String pin;
    final String image;

    PasswordVerifyCallback(ProfilePresenter presenter, String name, String lastname, String pin, String imagebase64) {
        this.presenter = presenter;
        this.firstName = name;
        this.lastName = lastname;
        this.pin = pin;
        this.image = imagebase64;
    }

    @Override
    public void onInputConfirmed(String value) {
        PinVerifyListener pinListener = new PinVerifyListener(this);
        this.presenter.accountApi.checkPin(value, pinListener);
    }
}
