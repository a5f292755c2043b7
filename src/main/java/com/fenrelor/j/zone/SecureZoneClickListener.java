/*
 * Puts the zones screen into secure-zone drawing mode. It hides the zone details, collapses the
 * bottom sheet and drops an unsaved drawn circle. It then relabels the options sheet with the
 * secure title, hint and blue colour, and turns on draw mode, so the next map tap draws a blue
 * circle. It works directly on ZonesFragment's package-private fields.
 */
package com.fenrelor.j.zone;

import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.fenrelor.fenrelor.R;

class SecureZoneClickListener implements View.OnClickListener {

    final ZonesFragment controller;

    SecureZoneClickListener(final ZonesFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(final View v) {
        if (controller.zoneDetailsLayout.getVisibility()==View.VISIBLE){
            controller.zoneDetailsLayout.setVisibility(View.GONE);
        }
        if (controller.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED){
            controller.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // The earlier drawn circle is removed only while isCircleSaved is false.
        if (!controller.isCircleSaved){
            if (controller.drawnCircle != null){
                controller.drawnCircle.remove();
            }
        }
        // Clears editing, so the sheet is set up for a new zone rather than for changes to a
        // selected one.
        controller.isEditingZone = false;
        controller.zoneDetailsTimeLayout.setVisibility(View.GONE);
        controller.zoneOptionsTitle.setText(controller.getResources().getText(R.string.title_secure_zone));
        controller.zoneNameLayout.setHint(controller.getResources().getText(R.string.hint_name_zone_secure));
        controller.zoneOptionsTitle.setBackgroundColor(ContextCompat.getColor(controller.getContext(), R.color.blue));
        // A new ZoneBottomSheetCallback is installed on every tap, replacing whichever callback
        // the sheet had before.
        controller.bottomSheet.setBottomSheetCallback(controller.createBottomSheetCallback());
        // With isDrawMode set, map taps draw circles instead of selecting zones.
        // isSecureSelected makes those circles blue.
        controller.isDrawMode = true;
        controller.isSecureSelected = true;
        Snackbar.make(v, controller.getResources().getText(R.string.secure_dialog), Snackbar.LENGTH_SHORT).show();
    }

}
