/*
 * Stand-in: the obfuscated name the app uses for Google Maps' GoogleMap.OnMapClickListener.
 */
package com.google.android.gms.maps;

public interface f extends GoogleMap.OnMapClickListener {
}
