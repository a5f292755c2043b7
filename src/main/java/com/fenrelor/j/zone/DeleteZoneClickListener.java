/*
 * Deletes the selected zone in three steps: its circle comes off the map, its entry leaves the
 * fragment's secure or unsafe circle map, and the presenter's deleteZone gets the kind and zone
 * id. The details panel is hidden afterwards.
 */
package com.fenrelor.j.zone;

import android.view.View;

/**
 * Deletes the selected zone; selectedZoneSecure picks the secure maps and ids over the unsafe ones.
 */
class DeleteZoneClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    DeleteZoneClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    public void onClick(View v) {
        if (this.controller.selectedZoneSecure) {
            // The circle is removed from the map while its zone key still finds it, before that
            // entry is dropped.
            this.controller.secureCircles.get(this.controller.selectedSecureZone).remove();
            this.controller.secureCircles.remove(this.controller.selectedSecureZone);
            this.controller.presenter.deleteZone(true, this.controller.selectedSecureZone.getZoneId());
        } else {
            this.controller.unsafeCircles.get(this.controller.selectedUnsafeZone).remove();
            this.controller.unsafeCircles.remove(this.controller.selectedUnsafeZone);
            this.controller.presenter.deleteZone(false, this.controller.selectedUnsafeZone.getZoneId());
        }
        this.controller.zoneDetailsLayout.setVisibility(View.GONE);
    }
}
