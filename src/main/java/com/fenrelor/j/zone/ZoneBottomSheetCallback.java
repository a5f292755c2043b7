package com.fenrelor.j.zone;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Registered by InsecureZoneClickListener; reacts to the collapsed state only.
 */
class ZoneBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ZonesFragment controller;

    ZoneBottomSheetCallback(ZonesFragment fragment) {
        super();
        this.controller = fragment;
    }

    public void onSlide(View bottomSheet, float slideOffset) {
    }

    public void onStateChanged(View bottomSheet, int newState) {
        // collapsed: drop the circle being edited
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            this.controller.isDrawMode = false;
            // drawnCircle stays null until the first map tap draws a circle.
            if (this.controller.drawnCircle != null) {
                this.controller.drawnCircle.remove();
            }
            this.controller.showAllCircles();
        }
    }
}
