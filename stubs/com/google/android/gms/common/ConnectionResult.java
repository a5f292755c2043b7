/*
 * Stand-in for Google Play services' ConnectionResult (Play services can't run here). The app only
 * receives it in onConnectionFailed, which the stand-in GoogleApiClient never calls.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
