package com.fenrelor.j.map;

import android.location.Location;

/**
 * Screen-level actions implemented by MapPresenter, which handles each one by calling into
 * MapControl.
 */
public interface MapScreen {
    public void resumeTracking();
    public void updateMarkerLocation(Location loc);
    public void showAlertText(String string);
    public void showAlertDialog(String text, PinCallback callback);
    public void selectMarker(int index);
    public void hideAlert();
    public void moveToLocation(Location myLocation);
    public void setCountry(String name);
    public void reloadMarkers();
    public void setCity(String city);
    public void pauseTracking();

    public void showLoading();
    public void hideLoading();
}
