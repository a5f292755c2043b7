/*
 * Shares state with the other zone listeners through ZonesFragment fields. selectedZoneSecure
 * picks which selection and circle map are read. drawnCircle is pointed at the existing circle,
 * the form shows the zone's values, and the sheet title and colour follow the zone type.
 */
package com.fenrelor.j.zone;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.fenrelor.fenrelor.R;

/**
 * Loads the selected zone into the form for editing, then expands the sheet.
 */
class EditZoneClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    EditZoneClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    public void onClick(View v) {
        // isEditingZone true makes SaveZoneClickListener send the selected zone's id instead of 0.
        this.controller.isEditingZone = true;
        this.controller.zoneDetailsLayout.setVisibility(View.GONE);
        if (this.controller.selectedZoneSecure) {
            // drawnCircle now refers to the saved circle, so RadiusSeekBarListener resizes that
            // circle in place.
            this.controller.drawnCircle = this.controller.secureCircles.get(this.controller.selectedSecureZone);
            this.controller.zoneNameInput.setText(this.controller.selectedSecureZone.getName());
            // The radius is stored as text; "150.7" parses to 150.7 and is cast down to progress
            // 150.
            this.controller.radiusBar.setProgress((int) Double.parseDouble(this.controller.selectedSecureZone.getRadius()));
            this.controller.zoneOptionsTitle.setText(this.controller.getResources().getText(R.string.title_secure_zone));
            this.controller.zoneOptionsTitle.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(this.controller.getContext(), R.color.blue));
            // Secure zones have no time window, so the time fields are hidden.
            this.controller.zoneDetailsTimeLayout.setVisibility(View.GONE);
        } else {
            this.controller.drawnCircle = this.controller.unsafeCircles.get(this.controller.selectedUnsafeZone);
            this.controller.zoneOptionsTitle.setText(this.controller.getResources().getText(R.string.title_insecure_zone));
            this.controller.zoneOptionsTitle.setBackgroundColor(android.support.v4.content.ContextCompat.getColor(this.controller.getContext(), R.color.tw__composer_red));
            this.controller.zoneDetailsTimeLayout.setVisibility(View.VISIBLE);
            this.controller.zoneNameInput.setText(this.controller.selectedUnsafeZone.getName());
            this.controller.radiusBar.setProgress((int) Double.parseDouble(this.controller.selectedUnsafeZone.getRadius()));
            // Times are "HH:MM" text; "08:30" splits into "08" and "30" for the hour and minute
            // fields.
            String[] fromTime = this.controller.selectedUnsafeZone.getFirstTime().split(":");
            String[] toTime = this.controller.selectedUnsafeZone.getLastTime().split(":");
            this.controller.timeFromHour.setText(fromTime[0]);
            this.controller.timeFromMin.setText(fromTime[1]);
            this.controller.timeToHour.setText(toTime[0]);
            this.controller.timeToMin.setText(toTime[1]);
        }
        this.controller.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
