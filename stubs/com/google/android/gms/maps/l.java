/*
 * Stand-in: the obfuscated name the app uses for Google Maps' OnMapReadyCallback.
 */
package com.google.android.gms.maps;

public interface l extends OnMapReadyCallback {
}
