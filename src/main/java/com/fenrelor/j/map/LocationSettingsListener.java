/*
 * Dialog button handler that starts the system location-source settings screen from the
 * controller's context; the dialog and the pressed button index are ignored.
 */
package com.fenrelor.j.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsListener implements DialogInterface.OnClickListener {
    final MapViewController controller;

    LocationSettingsListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        controller.getContext().startActivity(intent);
    }
}
