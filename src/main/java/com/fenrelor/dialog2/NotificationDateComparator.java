/*
 * Orders notifications by getDate so that sorting puts later dates before earlier ones;
 * NotificationsDialog sorts with it before display.
 */
package com.fenrelor.dialog2;

import java.util.Comparator;

import com.fenrelor.REST.model.Notification;

public  class NotificationDateComparator implements Comparator<Notification> {

    @Override
    public int compare(Notification notification, Notification other) {
        return compareByDate(notification,other);
    }

    // descending order: most recent first
    public int compareByDate(Notification notification, Notification target) {
        // With the earlier date as first argument, the swapped compareTo returns a positive value,
        // so that notification sorts after the later one.
        return target.getDate().compareTo(notification.getDate());
    }
}
