/*
 * Stand-in for Google Play services' GoogleApiClient (Play services can't run here). connect calls
 * onConnected on every connection callback at once; there is nothing to fail, so
 * onConnectionFailed is never called and the builder keeps neither the failure listeners nor the
 * added APIs.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /** Not every implementer in the app handles it; the stand-in never suspends. */
        default void onConnectionSuspended(int cause) {
        }
    }

    public interface OnConnectionFailedListener {
        /** Not every implementer in the app handles it; the stand-in never fails. */
        default void onConnectionFailed(ConnectionResult result) {
        }
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        /**
         * The listener is dropped here, unlike Play services, which keeps it and calls it when
         * connecting fails.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connected;

    GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = new ArrayList<>(callbacks);
    }

    public Context getContext() {
        return context;
    }

    /** Connects at once and calls onConnected on each callback. */
    public void connect() {
        // onConnected runs before connect returns, unlike Play services, where connect returns
        // first and the callbacks arrive later; a second connect while connected does nothing.
        if (connected) {
            return;
        }
        connected = true;
        for (ConnectionCallbacks callback : callbacks) {
            callback.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
