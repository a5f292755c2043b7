/*
 * Saves the zone being drawn or edited once a name is entered: it ends draw mode, shows all
 * circles and passes the form to the presenter's saveZone. For a new zone it also builds a local
 * model and stores it, with its circle, in secureCircles or unsafeCircles. Edits send only the
 * stored zone id. Unsafe zones have their hour range checked before saving.
 */
package com.fenrelor.j.zone;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.fenrelor.REST.model.ZoneDetail;
import com.fenrelor.REST.model.Zone;
import com.fenrelor.fenrelor.R;

class SaveZoneClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    SaveZoneClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    public void onClick(View v) {
        // An empty name does nothing and shows no message.
        if (!this.controller.zoneNameInput.getText().toString().isEmpty()) {
            // The circle that is stored with the new zone's model.
            com.google.android.gms.maps.model.Circle savedCircle = this.controller.drawnCircle;
            // With isCircleSaved true, InsecureZoneClickListener no longer removes this circle
            // when a new zone starts.
            this.controller.isCircleSaved = true;
            this.controller.isDrawMode = false;
            this.controller.showAllCircles();
            if (this.controller.isSecureSelected) {
                // isEditingZone true means an existing zone is being edited. Its id is then sent;
                // a new zone sends 0.
                long zoneId = 0;
                if (this.controller.isEditingZone) {
                    zoneId = this.controller.selectedSecureZone.getZoneId().longValue();
                }
                // Secure zones pass null for both times.
                this.controller.presenter.saveZone(this.controller.isEditingZone, this.controller.isSecureSelected, this.controller.zoneNameInput.getText().toString(), (int) this.controller.zoneRadius, this.controller.drawnCircle.getCenter(), null, null, zoneId);
                if (!this.controller.isEditingZone) {
                    this.controller.editingSecureZone = new Zone();
                    this.controller.editingSecureZone.setLatitude(this.controller.drawnCircle.getCenter().latitude);
                    this.controller.editingSecureZone.setLongitude(this.controller.drawnCircle.getCenter().longitude);
                    this.controller.editingSecureZone.setRadius(String.valueOf(this.controller.zoneRadius));
                    this.controller.editingSecureZone.setName(this.controller.zoneNameInput.getText().toString());
                    // The new Zone gets no zone id here; it is keyed by this new object.
                    this.controller.secureCircles.put(this.controller.editingSecureZone, savedCircle);
                }
                // The callback is cleared first, so the collapse below does not reach
                // ZoneBottomSheetCallback, which would remove drawnCircle from the map.
                this.controller.bottomSheet.setBottomSheetCallback(null);
                this.controller.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            }
            long zoneId = 0;
            if (this.controller.isEditingZone) {
                zoneId = this.controller.selectedUnsafeZone.getZoneId();
            }
            // Times are joined as typed; hour "8" and minute "5" give "8:5".
            String firstTime = this.controller.timeFromHour.getText().toString() + ":" + this.controller.timeFromMin.getText().toString();
            String lastTime = this.controller.timeToHour.getText().toString() + ":" + this.controller.timeToMin.getText().toString();
            // Hour over 23 or minute over 59 shows an alert and saves nothing; 24:00 is rejected
            // and 23:59 accepted. Text that is not a number makes parseInt throw
            // NumberFormatException.
            if (Integer.parseInt(this.controller.timeFromHour.getText().toString()) > 23 || Integer.parseInt(this.controller.timeFromMin.getText().toString()) > 59) {
                this.controller.choiceDialog.showAlert(this.controller.getResources().getText(R.string.TitleAlert).toString(), this.controller.getResources().getText(R.string.message_dialog_inicio).toString());
            } else if (Integer.parseInt(this.controller.timeToHour.getText().toString()) > 23 || Integer.parseInt(this.controller.timeToMin.getText().toString()) > 59) {
                this.controller.choiceDialog.showAlert(this.controller.getResources().getText(R.string.TitleAlert).toString(), this.controller.getResources().getText(R.string.message_dialog_termino).toString());
            } else {
                this.controller.presenter.saveZone(this.controller.isEditingZone, this.controller.isSecureSelected, this.controller.zoneNameInput.getText().toString(), (int) this.controller.zoneRadius, this.controller.drawnCircle.getCenter(), firstTime, lastTime, zoneId);
                if (!this.controller.isEditingZone) {
                    this.controller.editingUnsafeZone = new ZoneDetail();
                    this.controller.editingUnsafeZone.setLatitude(String.valueOf(this.controller.drawnCircle.getCenter().latitude));
                    this.controller.editingUnsafeZone.setLongitude(String.valueOf(this.controller.drawnCircle.getCenter().longitude));
                    this.controller.editingUnsafeZone.setRadius(String.valueOf(this.controller.zoneRadius));
                    this.controller.editingUnsafeZone.setName(this.controller.zoneNameInput.getText().toString());
                    this.controller.editingUnsafeZone.setLastTime(lastTime);
                    this.controller.editingUnsafeZone.setFirstTime(firstTime);
                    this.controller.unsafeCircles.put(this.controller.editingUnsafeZone, savedCircle);
                }
                this.controller.bottomSheet.setBottomSheetCallback(null);
                this.controller.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }
}
