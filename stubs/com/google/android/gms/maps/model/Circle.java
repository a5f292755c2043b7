/*
 * Stand-in for Google Maps' Circle (Play services can't run here): keeps the center and radius it
 * was added with (nothing is drawn, so colors, stroke and visibility are not kept). Obfuscated
 * names as the app calls them: a() = remove (the circle leaves its map's list), a(boolean) =
 * setVisible, a(double) = setRadius, b() = getCenter, c() = getRadius.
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

    /** remove */
    public void a() {
        map.remove(this);
    }

    /** setVisible */
    public void a(boolean visible) {
    }

    /** setRadius, in metres */
    public void a(double radius) {
        this.radius = radius;
    }

    /** getCenter */
    public LatLng b() {
        return center;
    }

    /** getRadius */
    public double c() {
        return radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
