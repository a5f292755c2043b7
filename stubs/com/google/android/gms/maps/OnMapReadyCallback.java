/*
 * Stand-in for Google Maps' OnMapReadyCallback (Play services can't run here). The app implements
 * it under both names: onMapReady forwards to the obfuscated a() by default, and MapView calls
 * onMapReady.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    default void onMapReady(GoogleMap googleMap) {
        a(googleMap);
    }

    /** onMapReady */
    default void a(GoogleMap googleMap) {
    }
}
