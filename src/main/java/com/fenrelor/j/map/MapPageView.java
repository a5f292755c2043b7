/*
 * What MapPresenter calls to show its results on the map page; MapViewController implements it.
 */
package com.fenrelor.j.map;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.Notification;
import com.fenrelor.REST.model.OccurrenceInfo;

import java.util.ArrayList;

/**
 * Map page display target. openAlertSession receives the session and token from a keys response,
 * and showBeaconId receives a beacon id.
 */
public interface MapPageView {
    public void openAlertSession(String session, String token);
    /**
     * Each call replaces the occurrences shown before.
     */
    public void showOccurrences(ArrayList<OccurrenceInfo> occurrences);
    public void showBeaconId(String beaconId);
    public void showContacts(ArrayList<ContactUser> contacts);
    public void showNotifications(ArrayList<Notification> notifications);

    /**
     * No data is passed, so the view reads the alert level from SessionState.
     */
    public void showAlertState();
    public void showPage();
}
