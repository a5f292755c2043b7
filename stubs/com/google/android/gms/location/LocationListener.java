/*
 * Stand-in for Google Play services' fused-location LocationListener (Play services can't run
 * here). The app implements it under both names: onLocationChanged forwards to the obfuscated a()
 * by default, and the stand-in FusedLocationProviderApi calls onLocationChanged.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    default void onLocationChanged(Location location) {
        a(location);
    }

    /** onLocationChanged */
    default void a(Location location) {
    }
}
