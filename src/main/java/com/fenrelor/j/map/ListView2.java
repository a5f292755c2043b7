package com.fenrelor.j.map;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.Notification;
import com.fenrelor.REST.model.OccurrenceInfo;

import java.util.ArrayList;

/**
 * List display target. showPair receives the session and token from a keys response, and showName
 * receives a beacon id.
 */
public interface ListView2 {
    public void showPair(String session, String token);
    public void showAlerts(ArrayList<OccurrenceInfo> alerts);
    public void showName(String name);
    public void showContacts(ArrayList<ContactUser> contacts);
    public void showHistory(ArrayList<Notification> allOccurrencesResponse);

    public void clearList();
    public void refreshList();
}
