/*
 * Image-loading listener that puts a friend's marker on the controller's map once a picture load
 * completes or fails. setTarget must run first to set the view and contact, and it returns this
 * listener. Both outcomes add a marker at the contact's latitude and longitude, using a bitmap
 * drawn from the target view as its icon, and store the marker in friendMarkers under the
 * contact's user id. Load start and cancel do nothing.
 */
package com.fenrelor.j.map;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.service.AppUtils;

class MarkerImageLoader implements ImageLoadingListener {
    final MapViewController controller;
    private View targetView;
    private ContactUser friend;

    MarkerImageLoader(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The icon is drawn from targetView, not from the loaded bitmap; the coordinates are
        // strings parsed with Double.parseDouble, so a non-numeric value throws
        // NumberFormatException.
        Marker marker = controller.googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(Double
                                .parseDouble(friend.getLatitude()),
                                Double
                                        .parseDouble(friend.getLongitude())))
                        .icon(BitmapDescriptorFactory.fromBitmap(AppUtils
                                .createBitmapFromView(controller.getActivity(),
                                        targetView
                                )))
        );

        // Keyed by user id, so later lookups find this friend's marker through that id.
        controller.friendMarkers.put(friend.getUserId(), marker);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        Marker marker = controller.googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(Double
                                .parseDouble(friend.getLatitude()),
                                Double
                                        .parseDouble(friend.getLongitude())))
                        .icon(BitmapDescriptorFactory.fromBitmap(AppUtils
                                .createBitmapFromView(controller.getActivity(),
                                        targetView
                                )))
        );
        controller.friendMarkers.put(friend.getUserId(), marker);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    /**
     * setTarget overwrites both fields, so one instance serves one load at a time; if setTarget
     * runs again before a load ends, that load places a marker for the newer contact.
     */
    public ImageLoadingListener setTarget(View view, ContactUser contact) {
        targetView = view;
        friend = contact;
        return this;
    }
}
