/*
 * Adapter to a served library: BottomSheetBehavior.BottomSheetCallback (design 28.0.0) under the
 * obfuscated name the app's code uses.
 */
package android.support.design.widget;

import android.view.View;

public abstract class j extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        a(bottomSheet, newState);
    }

    /** onStateChanged */
    public abstract void a(View bottomSheet, int newState);

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        a(bottomSheet, slideOffset);
    }

    /** onSlide */
    public abstract void a(View bottomSheet, float slideOffset);
}
