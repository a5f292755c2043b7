/*
 * Moves the fragment's map camera to the last known location at zoom 17 on click; does nothing
 * while no location is known.
 */
package com.fenrelor.j.zone;

import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

class CenterMapClickListener implements View.OnClickListener {
    final ZonesFragment controller;

    CenterMapClickListener(ZonesFragment fragment) {
        this.controller = fragment;
    }

    public void onClick(View v) {
        if (this.controller.lastLocation != null) {
            // moveCamera jumps there without animation.
            this.controller.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.controller.lastLocation.getLatitude(), this.controller.lastLocation.getLongitude()), 17.0f));
        }
    }
}
