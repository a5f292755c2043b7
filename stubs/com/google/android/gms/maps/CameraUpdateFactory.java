/*
 * Stand-in for Google Maps' CameraUpdateFactory (Play services can't run here). Obfuscated name as
 * the app calls it: static a(LatLng, float) = newLatLngZoom.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /** newLatLngZoom */
    public static CameraUpdate a(LatLng latLng, float zoom) {
        return newLatLngZoom(latLng, zoom);
    }
}
