/*
 * Click handler that selects the friend whose user id matches selectedFriend, so selectedFriend
 * must be set before a click.
 */
package com.fenrelor.j.map;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final MapViewController controller;

    DetailClickListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onClick(View view) {
        controller.selectFriendById(controller.selectedFriend.getUserId());
    }
}
