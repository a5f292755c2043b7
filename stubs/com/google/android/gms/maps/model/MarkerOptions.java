/*
 * Stand-in for Google Maps' MarkerOptions (Play services can't run here): the position and title
 * are kept, the icon is not (nothing is drawn). Obfuscated names as the app calls them: a(LatLng)
 * = position, a(String) = title, a(BitmapDescriptor) = icon.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    /** position */
    public MarkerOptions a(LatLng latLng) {
        return position(latLng);
    }

    /** title */
    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** icon */
    public MarkerOptions a(BitmapDescriptor icon) {
        return icon(icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
