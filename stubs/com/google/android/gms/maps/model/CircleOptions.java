/*
 * Stand-in for Google Maps' CircleOptions (Play services can't run here): only the center and
 * radius are kept (nothing is drawn). Obfuscated names as the app calls them: a(LatLng) = center,
 * a(double) = radius, b(int) = fillColor, a(int) = strokeColor, a(float) = strokeWidth.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {
    private LatLng center;
    private double radius;

    /** center */
    public CircleOptions a(LatLng center) {
        this.center = center;
        return this;
    }

    /** radius, in metres */
    public CircleOptions a(double radius) {
        this.radius = radius;
        return this;
    }

    /** fillColor */
    public CircleOptions b(int color) {
        return this;
    }

    /** strokeColor */
    public CircleOptions a(int color) {
        return this;
    }

    /** strokeWidth */
    public CircleOptions a(float width) {
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
