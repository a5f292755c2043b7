/*
 * Stand-in for Google Maps' UiSettings (Play services can't run here). The app turns two settings
 * off through the obfuscated a(boolean) and b(boolean); which real setters they are is not known,
 * so they are kept as they are named. Nothing is drawn, so the settings are not kept.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }
}
