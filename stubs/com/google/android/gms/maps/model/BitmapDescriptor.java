/*
 * Stand-in for Google Maps' BitmapDescriptor (Play services can't run here): nothing is drawn, so
 * it keeps nothing of the drawable resource or bitmap it was made from.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
