package com.fenrelor.j.map;

import com.fenrelor.dialog2.ChoiceCallback;

/**
 * Any choice clears the stored notifications, sets the counter to zero, then deletes all
 * notifications through the presenter.
 */
class ResetListener implements ChoiceCallback {
    final MapViewController controller;

    ResetListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onChoiceSelected(String choice, int index) {
        controller.notifications.clear();
        controller.notificationsCountLabel.setText("0");
        controller.mapPresenter.deleteAllNotifications();
    }
}
