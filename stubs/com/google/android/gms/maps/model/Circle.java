/*
 * Stand-in for Google Maps' Circle (Play services can't run here): keeps the center and radius it
 * was added with (nothing is drawn, so colors, stroke and visibility are not kept); remove takes it
 * off its map's list.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final Collection<Circle> map;
    private final LatLng center;
    private double radius;

    /** A circle drawn from options; map is the list of circles it leaves when removed. */
    public Circle(CircleOptions options, Collection<Circle> map) {
        this.map = map;
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public void remove() {
        map.remove(this);
    }

    /**
     * Ignored here, unlike Maps, where the circle then hides and isVisible reports it.
     */
    public void setVisible(boolean visible) {
    }

    /** In metres. */
    public void setRadius(double radius) {
        this.radius = radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
