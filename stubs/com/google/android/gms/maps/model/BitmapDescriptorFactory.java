/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (Play services can't run here). Obfuscated name
 * as the app calls it: static a(int) = fromResource.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    /** fromResource */
    public static BitmapDescriptor a(int resourceId) {
        return fromResource(resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
