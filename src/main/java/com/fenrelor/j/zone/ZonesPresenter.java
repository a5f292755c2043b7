/*
 * Links the zone map to the zone service. Load, save and delete requests from the map become calls
 * on zoneViewCallback, and the service's replies come back through the on...Loaded and
 * on...Created methods, which pass the data to zoneListCallback. The three callbacks are set
 * through setters and never null-checked, so each must be set before first use. view comes from
 * ActivityBinder; view.onStop runs when a load starts, when secure loading returns null, and
 * whenever unsafe loading returns a result.
 */
package com.fenrelor.j.zone;

import com.google.android.gms.maps.model.LatLng;
import com.fenrelor.REST.model.zone.CreateInsecureZoneResponse;
import com.fenrelor.REST.model.zone.CreateSecureZoneResponse;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneResponse;
import com.fenrelor.REST.model.zone.DeleteSecureZoneResponse;
import com.fenrelor.REST.model.zone.InsecureZonesByUserResult;
import com.fenrelor.REST.model.zone.SecureZonesByUserResult;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.j.zone.callback.ZoneAdapterCallback;
import com.fenrelor.j.zone.callback.ZoneDialogCallback;
import com.fenrelor.j.zone.callback.ZoneListCallback;
import com.fenrelor.j.zone.callback.ZonePresenterCallback;
import com.fenrelor.j.zone.callback.ZoneServiceCallback;
import com.fenrelor.j.zone.callback.ZoneViewCallback;

public class ZonesPresenter extends ActivityBinder implements ZoneServiceCallback, ZoneDialogCallback, ZonePresenterCallback {

    private ZoneViewCallback zoneViewCallback;

    private ZoneAdapterCallback zoneAdapterCallback;

    private ZoneListCallback zoneListCallback;

    public void setZoneViewCallback(final ZoneViewCallback zoneViewCallback) {
        this.zoneViewCallback = zoneViewCallback;
    }

    public void setZoneAdapterCallback(final ZoneAdapterCallback zoneAdapterCallback) {
        this.zoneAdapterCallback = zoneAdapterCallback;
    }

    public void setZoneListCallback(final ZoneListCallback zoneListCallback) {
        this.zoneListCallback = zoneListCallback;
    }

    @Override
    public void refreshZones() {
        // Delegates to zoneListCallback.showPage.
        zoneListCallback.showPage();
    }

    /**
     * Picks one of four calls. When editing is false a zone is created and id is unused; when it
     * is true the zone is updated by id. Only unsafe zones carry start and end.
     */
    @Override
    public void saveZone(final boolean editing,
                         final boolean secureZone,
                         final String title,
                         final int radius,
                         final LatLng location,
                         final String start,
                         final String end,
                         final long id) {
        if (!editing){
            if (secureZone){
                zoneViewCallback.createSecureZone(title, radius, location);
            } else {
                zoneViewCallback.createUnsafeZone(title, radius, location, start, end);
            }
        } else{
            if (secureZone){
                zoneViewCallback.updateSecureZone(id, title, radius, location);
            } else {
                zoneViewCallback.updateUnsafeZone(id, title, radius, location, start, end);
            }
        }
    }

    /**
     * Runs view.onStop, then loadSecureZones before loadUnsafeZones, so every call rebuilds the
     * zones on the view.
     */
    @Override
    public void loadZones() {
        view.onStop();
        zoneViewCallback.loadSecureZones();
        zoneViewCallback.loadUnsafeZones();
    }

    @Override
    public void deleteZone(final boolean isSecure, final Long id) {
        if (isSecure){
            zoneViewCallback.deleteSecureZone(id);
        } else {
            zoneViewCallback.deleteUnsafeZone(id);
        }
    }

    /**
     * A null result calls view.onStop. A 200 result draws the secure zones without calling onStop,
     * and any other code does nothing.
     */
    @Override
    public void onSecureZonesLoaded(final SecureZonesByUserResult zones) {
        if (zones == null){
            view.onStop();
        } else if (zones.getResponseCode()==200){
            zoneListCallback.showSecureZones(zones.getCriticalZones());
        }
    }

    @Override
    public void onInsecureZonesLoaded(final InsecureZonesByUserResult zones) {
        // A null result does nothing. Any non-null result calls view.onStop, after drawing the
        // zones when the code is 200.
        if (zones != null){
            if (zones.getResponseCode()==200){
                zoneListCallback.showInsecureZones(zones.getInsecureZones());
            }
            view.onStop();
        }
    }

    @Override
    public void onSecureZoneDeleted(final DeleteSecureZoneResponse result) {

    }

    @Override
    public void onSecureZoneCreated(final CreateSecureZoneResponse result) {
        // A non-null result must carry a non-null inner result. The id goes to onZoneCreated with
        // secure set to true, so the fragment updates its editing secure zone.
        if (result!= null && result.getCreateSecureZoneResult().getResponseCode()==200){
            zoneListCallback.onZoneCreated(result.getCreateSecureZoneResult().getId(), true);
        }
    }

    @Override
    public void onInsecureZoneDeleted(final DeleteInsecureZoneResponse result) {

    }

    @Override
    public void onInsecureZoneCreated(final CreateInsecureZoneResponse result) {
        // Same as the secure case, but with secure false, so the fragment updates its editing
        // unsafe zone.
        if (result != null && result.getCreateInsecureZoneResult().getResponseCode()==200){
            zoneListCallback.onZoneCreated(result.getCreateInsecureZoneResult().getId(), false);
        }
    }

}
