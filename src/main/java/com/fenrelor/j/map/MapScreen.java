/*
 * Actions the map page asks of its presenter. MapPresenter passes most of them straight to
 * MapControl; loadMapData starts the full load, and sendAlert turns a Location into coordinates.
 */
package com.fenrelor.j.map;

import android.location.Location;

public interface MapScreen {
    public void loadMapData();
    public void updateLocation(Location location);
    public void deleteNotification(String notificationId);
    public void checkPin(String pin, PinCallback callback);
    public void disableAlert(int reason);
    public void deleteAllNotifications();
    public void sendAlert(Location location);
    public void acceptInvitation(String invitationId);
    public void loadNotifications();
    public void rejectInvitation(String invitationId);
    public void requestSessionKeys();

    public void loadContacts();
    public void loadOccurrences();
}
