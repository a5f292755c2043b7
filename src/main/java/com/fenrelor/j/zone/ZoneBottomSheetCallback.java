package com.fenrelor.j.zone;

import android.view.View;

/**
 * Registered by InsecureZoneClickListener; reacts to state 4 only.
 */
class ZoneBottomSheetCallback extends android.support.design.widget.BottomSheetBehavior.BottomSheetCallback {
    final ZonesFragment controller;

    ZoneBottomSheetCallback(ZonesFragment fragment) {
        super();
        this.controller = fragment;
    }

    public void onSlide(View bottomSheet, float slideOffset) {
    }

    public void onStateChanged(View bottomSheet, int newState) {
        // collapsed: drop the circle being edited
        if (newState == 4) {
            this.controller.isSecureMode = false;
            // drawnCircle stays null until the first map tap draws a circle.
            if (this.controller.drawnCircle != null) {
                this.controller.drawnCircle.remove();
            }
            this.controller.hideAllCircles();
        }
    }
}
