/*
 * Stand-in for Google Play services' GoogleApiClient (Play services can't run here). connect calls
 * onConnected on every connection callback at once; there is nothing to fail, so
 * onConnectionFailed is never called and the builder keeps neither the failure listeners nor the
 * added APIs. Obfuscated names as the app calls them: Builder a(...) and b() =
 * addConnectionCallbacks / addOnConnectionFailedListener / addApi and build; b() = connect, c() =
 * disconnect, d() = isConnected.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    /**
     * The real names forward to the obfuscated ones by default, so an implementer may override
     * either; the client calls the real names.
     */
    public interface ConnectionCallbacks {
        default void onConnected(Bundle connectionHint) {
            a(connectionHint);
        }

        /** onConnected */
        default void a(Bundle connectionHint) {
        }

        default void onConnectionSuspended(int cause) {
            j_(cause);
        }

        /** onConnectionSuspended */
        default void j_(int cause) {
        }
    }

    public interface OnConnectionFailedListener {
        default void onConnectionFailed(ConnectionResult result) {
            a(result);
        }

        /** onConnectionFailed */
        default void a(ConnectionResult result) {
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

        /** addConnectionCallbacks */
        public Builder a(ConnectionCallbacks listener) {
            return addConnectionCallbacks(listener);
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        /** addOnConnectionFailedListener */
        public Builder a(OnConnectionFailedListener listener) {
            return addOnConnectionFailedListener(listener);
        }

        public Builder addApi(Api api) {
            return this;
        }

        /** addApi */
        public Builder a(Api api) {
            return addApi(api);
        }

        /** build */
        public GoogleApiClient b() {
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

    /** connect: connects at once and calls onConnected on each callback. */
    public void b() {
        if (connected) {
            return;
        }
        connected = true;
        for (ConnectionCallbacks callback : callbacks) {
            callback.onConnected(null);
        }
    }

    /** disconnect */
    public void c() {
        connected = false;
    }

    /** isConnected */
    public boolean d() {
        return connected;
    }
}
