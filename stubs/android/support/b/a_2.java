/*
 * Adapter to a served library: android.support.multidex.MultiDex (multidex 1.0.3) under the
 * obfuscated name the app's code uses.
 */
package android.support.b;

import android.content.Context;
import android.support.multidex.MultiDex;

public final class a_2 {

    private a_2() {
    }

    /** install */
    public static void a(Context context) {
        MultiDex.install(context);
    }
}
