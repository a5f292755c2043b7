package com.fenrelor.j.zone;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

class StopEditClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    StopEditClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    /**
     * Only requests the collapsed state. Any clean-up comes from ZoneBottomSheetCallback if it is registered.
     */
    public void onClick(View v) {
        this.controller.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
