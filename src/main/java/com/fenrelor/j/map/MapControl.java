package com.fenrelor.j.map;

import android.location.Location;

/**
 * Map server requests driven by the presenter. checkPin passes its PinCallback along so the reply
 * can report the PIN check result.
 */
public interface MapControl {
    public void requestOccurrences();
    public void sendAlert(double latitude, double longitude);
    public void disableAlert(int alertType);
    public void updateLocation(Location location);
    public void deleteNotification(String notificationId);
    public void checkPin(String pin, PinCallback callback);
    public void requestContacts();
    public void rejectInvitation(String invitationId);

    public void requestNotifications();
    public void acceptInvitation(String invitationId);
    public void deleteAllNotifications();
    public void requestProfile();
    public void requestSessionKeys();

    public void requestBasicProfile();
}
