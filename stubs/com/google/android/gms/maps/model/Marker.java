/*
 * Stand-in for Google Maps' Marker (Play services can't run here): keeps the position and title it
 * was added with; setPosition replaces the position, setIcon has nothing to draw, remove takes it
 * off its map.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> map;
    private LatLng position;
    private final String title;

    /** A marker added from options; map is the list of markers it leaves when removed. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void remove() {
        map.remove(this);
    }

    /**
     * Ignored here, unlike Maps, which redraws the marker with the new icon.
     */
    public void setIcon(BitmapDescriptor icon) {
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
