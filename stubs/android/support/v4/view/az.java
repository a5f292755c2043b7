/*
 * Adapter to a served library: android.support.v4.view.MotionEventCompat (support-compat 28.0.0,
 * final) under the obfuscated name the app's code uses.
 */
package android.support.v4.view;

import android.view.MotionEvent;

public final class az {

    private az() {
    }

    /** getActionMasked */
    public static int a(MotionEvent event) {
        return MotionEventCompat.getActionMasked(event);
    }
}
