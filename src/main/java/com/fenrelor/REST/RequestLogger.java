/*
 * Retrofit log sink that writes each message it receives to the Android debug log under tag
 * REQUEST.
 */
package com.fenrelor.REST;

import android.util.Log;

import retrofit.RestAdapter;

class RequestLogger implements RestAdapter.Log {
    final FenreLorHelperRobospice owner;

    RequestLogger(FenreLorHelperRobospice owner) {
        this.owner = owner;
    }

    @Override
    public void log(String message) {
        Log.d("REQUEST", message);
    }
}
