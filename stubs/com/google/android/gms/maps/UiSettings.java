/*
 * Stand-in for Google Maps' UiSettings (Play services can't run here). The app turns two settings
 * off through the obfuscated a(boolean) and b(boolean); which real setters they are is not known,
 * so they are kept as they are named.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean a = true;
    private boolean b = true;

    UiSettings() {
    }

    public void a(boolean enabled) {
        a = enabled;
    }

    public void b(boolean enabled) {
        b = enabled;
    }
}
