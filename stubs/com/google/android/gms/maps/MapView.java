/*
 * Stand-in for Google Maps' MapView (Play services can't run here): a plain FrameLayout usable in
 * layouts (inflated through the (Context, AttributeSet) constructor) that shows no map.
 * getMapAsync answers at once with this view's GoogleMap (getMap gives it to tests); the lifecycle
 * calls have nothing to do here.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * onMapReady runs before this returns, unlike Maps, where it comes later on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** The map this view hands out (for tests). */
    public GoogleMap getMap() {
        return map;
    }
}
