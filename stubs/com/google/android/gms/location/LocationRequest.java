/*
 * Stand-in for Google Play services' LocationRequest (Play services can't run here): only the
 * interval is kept (the stand-in FusedLocationProviderApi asks Android's providers for updates at
 * it).
 */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * Ignored here, unlike Play services, which keeps the priority; setFastestInterval is ignored
     * too.
     */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
