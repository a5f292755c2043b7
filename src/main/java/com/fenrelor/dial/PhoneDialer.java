/*
 * Static helper that builds a tel: URI from the number and starts an ACTION_DIAL activity, which
 * opens the dialer filled in without placing the call.
 */
package com.fenrelor.dial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

abstract class PhoneDialer {
    public static void dial(Context context, String phoneNumber) {
        String uri = "tel:" + phoneNumber;
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse(uri));
        context.startActivity(intent);
    }
}
