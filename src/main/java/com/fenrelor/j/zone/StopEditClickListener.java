package com.fenrelor.j.zone;

import android.view.View;

class StopEditClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    StopEditClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    /**
     * Only requests state 4. Any clean-up comes from ZoneBottomSheetCallback if it is registered.
     */
    public void onClick(View v) {
        this.controller.bottomSheet.setState(4);
    }
}
