/*
 * Stand-in for Google Play services' Api token (Play services can't run here). LocationServices.API
 * is the only instance; GoogleApiClient.Builder just accepts it.
 */
package com.google.android.gms.common.api;

public final class Api {
}
