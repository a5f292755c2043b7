/*
 * Stand-in for Google Maps' CircleOptions (Play services can't run here). Obfuscated names as the
 * app calls them: a(LatLng) = center, a(double) = radius, b(int) = fillColor, a(int) =
 * strokeColor, a(float) = strokeWidth.
 */
package com.google.android.gms.maps.model;

public final class CircleOptions {
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor = 0xff000000;
    private float strokeWidth = 10f;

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
        this.fillColor = color;
        return this;
    }

    /** strokeColor */
    public CircleOptions a(int color) {
        this.strokeColor = color;
        return this;
    }

    /** strokeWidth */
    public CircleOptions a(float width) {
        this.strokeWidth = width;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
