/*
 * A single-method interface asking its implementer to refresh zones.
 */
package com.fenrelor.j.zone.callback;

public interface ZonePresenterCallback {
    void refreshZones();
}
