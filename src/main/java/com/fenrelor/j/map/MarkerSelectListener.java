/*
 * List-selection handler that shows the friend info panel, moves the camera to the chosen friend
 * and then shows that friend's details.
 */
package com.fenrelor.j.map;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.fenrelor.dialog2.ItemSelectListener;

class MarkerSelectListener implements ItemSelectListener {
    final MapViewController controller;

    MarkerSelectListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onItemSelected(int item) {
        controller.friendInfoView.setVisibility(View.VISIBLE);
        // item indexes controller.friends, so it must be between 0 and size minus 1; the string
        // coordinates are parsed to doubles and centred at zoom level 17.
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(Double
                .parseDouble(controller.friends.get(item).getLatitude()), Double.parseDouble(controller.friends.get(item).getLongitude())), 17f);
        controller.googleMap.moveCamera(center);
        controller.showFriendInfo(controller.friends.get(item));
    }
}
