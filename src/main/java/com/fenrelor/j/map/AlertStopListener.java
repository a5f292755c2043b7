package com.fenrelor.j.map;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.model.SessionState;
import com.fenrelor.fenrelor.R;

/**
 * Ends an alert once a reason has been chosen.
 */
class AlertStopListener implements ChoiceCallback {
    final AlertPromptCallback promptCallback;

    AlertStopListener(AlertPromptCallback owner) {
        promptCallback = owner;
    }

    @Override
    public void onChoiceSelected(String choice, int index) {
        MapViewController controller = promptCallback.promptListener.controller;
        // The choice index goes to disableAlert. Then the button, label and marker colour return
        // to the no-alert state, the session connection disconnects and the alert level resets
        // to 0.
        controller.mapPresenter.disableAlert(index);
        controller.alarmActive = false;

        controller.panicButton.setImageResource(R.mipmap.ic_map_no_alert);
        controller.alertLabel.setText(controller.getResources().getText(R.string.alert_title));
        controller.markerIcon = R.drawable.marker_green;
        controller.openTokSession.disconnect();
        SessionState.getInstance().setAlertLevel(0);
        // The location marker is recoloured only if it already exists.
        if (controller.myLocationMarker != null) {
            controller.myLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(controller.markerIcon));
        }
    }
}
