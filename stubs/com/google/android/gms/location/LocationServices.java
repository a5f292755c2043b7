/*
 * Stand-in for Google Play services' LocationServices (Play services can't run here). Obfuscated
 * fields as the app reads them: a = API, b = FusedLocationApi.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    /** API */
    public static final Api a = new Api();

    /** FusedLocationApi */
    public static final FusedLocationProviderApi b = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
