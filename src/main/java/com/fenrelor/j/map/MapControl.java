package com.fenrelor.j.map;

import android.location.Location;

/**
 * Map operations driven by the presenter. showDialog passes its PinCallback along so the dialog
 * can report the PIN check result.
 */
public interface MapControl {
    public void startTracking();
    public void moveCamera(double latitude, double longitude);
    public void selectItem(int position);
    public void updateLocation(Location loc);
    public void showMessage(String s);
    public void showDialog(String text, PinCallback p);
    public void dismissDialog();
    public void setCountryName(String name);

    public void refreshMarkers();
    public void setCityName(String city);
    public void stopTracking();
    public void showProgress();
    public void hideProgress();

    public void requestPin();
}
