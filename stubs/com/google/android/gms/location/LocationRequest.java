/*
 * Stand-in for Google Play services' LocationRequest (Play services can't run here): only the
 * interval is kept (the stand-in FusedLocationProviderApi asks Android's providers for updates at
 * it). Obfuscated names as the app calls them: static a() = create, a(int) = setPriority, a(long) =
 * setInterval, b(long) = setFastestInterval.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;

    /** create */
    public static LocationRequest a() {
        return new LocationRequest();
    }

    /** setPriority */
    public LocationRequest a(int priority) {
        return this;
    }

    /** setInterval */
    public LocationRequest a(long millis) {
        this.interval = millis;
        return this;
    }

    /** setFastestInterval */
    public LocationRequest b(long millis) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
