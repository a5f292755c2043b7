/*
 * Stand-in for Google Maps' OnMapReadyCallback (Play services can't run here); MapView calls it.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
