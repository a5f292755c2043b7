/*
 * Click handler that gives the notifications view the controller's current list and the controller
 * as its listener, then shows it on the UI thread.
 */
package com.fenrelor.j.map;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final MapViewController controller;

    SubmitClickListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onClick(View view) {
        controller.notificationsView.setNotifications(controller.notifications);
        controller.notificationsView.setListener(controller);
        controller.notificationsView.showDialogOnUiThread();
    }
}
