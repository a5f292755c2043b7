package com.fenrelor.j.zone;

import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.fenrelor.fenrelor.R;

/**
 * Switches the zone form into unsafe-zone mode. Unlike the secure edit path, this shows the time
 * fields.
 */
class InsecureZoneClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    InsecureZoneClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    public void onClick(View v) {
        // The details panel is hidden only if it is showing.
        if (this.controller.zoneDetailsLayout.getVisibility() == View.VISIBLE) {
            this.controller.zoneDetailsLayout.setVisibility(View.GONE);
        }
        if (this.controller.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.controller.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // While isCircleSaved is false, any circle drawn earlier is dropped before a new unsafe zone
        // starts.
        if (!this.controller.isCircleSaved && this.controller.drawnCircle != null) {
            this.controller.drawnCircle.remove();
        }
        // With isEditingZone false, SaveZoneClickListener treats the next save as a new zone and
        // sends id 0.
        this.controller.isEditingZone = false;
        this.controller.zoneOptionsTitle.setText(this.controller.getResources().getText(R.string.title_insecure_zone));
        this.controller.zoneNameLayout.setHint(this.controller.getResources().getText(R.string.hint_name_zone_insecure));
        this.controller.zoneOptionsTitle.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(this.controller.getContext(), R.color.tw__composer_red));
        this.controller.zoneDetailsTimeLayout.setVisibility(View.VISIBLE);
        this.controller.bottomSheet.setBottomSheetCallback(this.controller.createBottomSheetCallback());
        this.controller.isDrawMode = true;
        // isSecureSelected false routes the next save to the unsafe branch, which reads and checks
        // the time fields.
        this.controller.isSecureSelected = false;
        Snackbar.make(v, this.controller.getResources().getText(R.string.insecure_dialog), Snackbar.LENGTH_SHORT).show();
    }
}
