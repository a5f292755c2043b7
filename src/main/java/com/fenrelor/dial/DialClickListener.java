/*
 * Click listener that opens the phone dialer for the number stored by setPhoneNumber. That setter
 * returns the listener itself, so it can be passed straight to setOnClickListener.
 */
package com.fenrelor.dial;

import android.view.View;

final class DialClickListener implements View.OnClickListener {
    String phoneNumber;

    @Override
    public void onClick(View view) {
        PhoneDialer.dial(view.getContext(), phoneNumber);
    }

    public View.OnClickListener setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }
}
