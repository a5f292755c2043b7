/*
 * Click handler that calls the controller's currently selected friend; when no friend is selected,
 * the click does nothing.
 */
package com.fenrelor.j.map;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MapViewController controller;

    ActionClickListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onClick(View view) {
        if (controller.selectedFriend != null) {
            controller.callFriend(controller.selectedFriend);
        }
    }
}
