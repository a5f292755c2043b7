/*
 * Stand-in for Google Play services' fused-location LocationListener (Play services can't run
 * here); the stand-in FusedLocationProviderApi calls it.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
