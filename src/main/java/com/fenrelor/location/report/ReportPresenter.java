/*
 * Builds zone requests for the current user and sends them through the shared request queue, each
 * with its own callback that reports back to this presenter. Every method fills a request object
 * with values from manager: the user id, plus the session id for all but loadSecureZones. It then
 * wraps the request in a task and executes it on requestQueue; manager, requestQueue and view are
 * all inherited from BasePresenter. The create, delete and update calls call view.onStart here and
 * view.onStop in the callback, while the two list calls show no progress. Results reach the caller
 * through listener, except for the updates, whose callbacks never call it.
 */
package com.fenrelor.location.report;

import com.google.android.gms.maps.model.LatLng;
import com.fenrelor.REST.model.ZoneRequest;
import com.fenrelor.REST.model.ZoneSchedule;
import com.fenrelor.REST.model.zone.CreateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateInsecureZoneResponse;
import com.fenrelor.REST.model.zone.CreateSecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateSecureZoneResponse;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneRequest;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneResponse;
import com.fenrelor.REST.model.zone.DeleteSecureZoneRequest;
import com.fenrelor.REST.model.zone.DeleteSecureZoneResponse;
import com.fenrelor.REST.model.zone.InsecureZonesByUserRequest;
import com.fenrelor.REST.model.zone.InsecureZonesByUserResponse;
import com.fenrelor.REST.model.zone.SecureZonesByUserRequest;
import com.fenrelor.REST.model.zone.SecureZonesByUserResponse;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneResponse;
import com.fenrelor.REST.model.zone.UpdateSecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateSecureZoneResponse;
import com.fenrelor.REST.request.CreateInsecureZoneTask;
import com.fenrelor.REST.request.CreateSecureZoneTask;
import com.fenrelor.REST.request.DeleteInsecureZoneTask;
import com.fenrelor.REST.request.DeleteSecureZoneTask;
import com.fenrelor.REST.request.GetInsecureZoneTask;
import com.fenrelor.REST.request.GetSecureZoneTask;
import com.fenrelor.REST.request.UpdateInsecureZoneTask;
import com.fenrelor.REST.request.UpdateSecureZoneTask;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.j.zone.callback.ZoneServiceCallback;
import com.fenrelor.j.zone.callback.ZoneViewCallback;

/**
 * Acts as the ZoneViewCallback, so the view calls these methods. The callbacks read listener, view
 * and manager through a back-reference to this instance.
 */
public class ReportPresenter extends BasePresenter implements ZoneViewCallback {
    /**
     * Package-private so the callbacks can read it. They call it without a null check, so it must
     * be set before any create, delete or list reply arrives.
     */
    ZoneServiceCallback listener;
    public void setListener(ZoneServiceCallback listener) {this.listener = listener;}

    /**
     * All numbers are sent as strings: a radius of 150 becomes "150" and a latitude of 40.5
     * becomes "40.5". The current user is both the creator and the target user.
     */
    @Override
    public void createSecureZone(String name, int radius, LatLng position) {
        CreateSecureZoneRequest request = new CreateSecureZoneRequest();
        request.setCenterLatitude(String.valueOf(position.latitude));
        request.setCenterLongitude(String.valueOf(position.longitude));
        request.setName(name);
        request.setRadius(String.valueOf(radius));
        request.setCreatedByUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserIdTo(String.valueOf(manager.getUserId()));
        CreateSecureZoneTask task = new CreateSecureZoneTask(request);
        // Each view.onStart here is paired with a view.onStop in the callback on both success and
        // failure.
        view.onStart();
        // A new callback is made for each request, since each one is built for a single response
        // class and reports back to this presenter.
        new PositionCallback(this, requestQueue, CreateSecureZoneResponse.class).executeRequest(task);
    }

    @Override
    public void createUnsafeZone(String name, int radius, LatLng position, String firstTime, String lastTime) {
        // Creates an insecure zone. This is the same as createSecureZone, except that firstTime and
        // lastTime are passed through unchanged.
        CreateInsecureZoneRequest request = new CreateInsecureZoneRequest();
        request.setName(name);
        request.setRadius(String.valueOf(radius));
        request.setLatitude(String.valueOf(position.latitude));
        request.setLongitude(String.valueOf(position.longitude));
        request.setFirstTime(firstTime);
        request.setLastTime(lastTime);
        request.setCreatedByUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        request.setUserIdTo(String.valueOf(manager.getUserId()));
        CreateInsecureZoneTask task = new CreateInsecureZoneTask(request);
        view.onStart();
        new DetailedPositionCallback(this, requestQueue, CreateInsecureZoneResponse.class).executeRequest(task);
    }

    /**
     * No view.onStart here, because StatusCallback never calls view.onStop; adding one would leave
     * progress showing.
     */
    @Override
    public void loadSecureZones() {
        SecureZonesByUserRequest request = new SecureZonesByUserRequest();
        // The same user id fills both the requester and the user whose zones are listed, so only
        // the current user's own zones are requested.
        request.setUserId(manager.getUserId());
        request.setUserIdCriticalZone(manager.getUserId());
        GetSecureZoneTask task = new GetSecureZoneTask(request);
        new StatusCallback(this, requestQueue, SecureZonesByUserResponse.class).executeRequest(task);
    }

    @Override
    public void loadUnsafeZones() {
        // Lists the user's insecure zones. Unlike loadSecureZones, this request also carries the
        // session id. Progress is handled as in loadSecureZones.
        InsecureZonesByUserRequest request = new InsecureZonesByUserRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        // As with secure zones, the same user id is both the requester and the zone owner.
        request.setUserIdInsecureZone(manager.getUserId());
        GetInsecureZoneTask task = new GetInsecureZoneTask(request);
        new CheckInCallback(this, requestQueue, InsecureZonesByUserResponse.class).executeRequest(task);
    }

    /**
     * zoneId is not checked here; a null is handed to setIdZone as it is.
     */
    @Override
    public void deleteSecureZone(Long zoneId) {
        DeleteSecureZoneRequest request = new DeleteSecureZoneRequest();
        request.setUserId(manager.getUserId());
        request.setSessionId(manager.getSessionId());
        request.setIdZone(zoneId);
        DeleteSecureZoneTask task = new DeleteSecureZoneTask(request);
        view.onStart();
        new RecordCallback(this, requestQueue, DeleteSecureZoneResponse.class).executeRequest(task);
    }

    /**
     * Mirrors deleteSecureZone but uses the insecure-zone request, task and DetailsCallback.
     */
    @Override
    public void deleteUnsafeZone(Long zoneId) {
        DeleteInsecureZoneRequest request = new DeleteInsecureZoneRequest();
        request.setUserId(manager.getUserId());
        request.setSessionId(manager.getSessionId());
        request.setIdZone(zoneId);
        DeleteInsecureZoneTask task = new DeleteInsecureZoneTask(request);
        view.onStart();
        new DetailsCallback(this, requestQueue, DeleteInsecureZoneResponse.class).executeRequest(task);
    }

    /**
     * The user and session ids sit on the outer request, while the zone fields go into a nested
     * ZoneRequest set as objZone. The ids are turned into strings here, unlike in the delete
     * calls.
     */
    @Override
    public void updateSecureZone(long zoneId, String name, int radius, LatLng position) {
        UpdateSecureZoneRequest request = new UpdateSecureZoneRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        ZoneRequest zone = new ZoneRequest();
        zone.setZoneId(zoneId);
        zone.setLatitude(String.valueOf(position.latitude));
        zone.setLongitude(String.valueOf(position.longitude));
        zone.setName(name);
        zone.setRadius(String.valueOf(radius));
        request.setObjZone(zone);
        UpdateSecureZoneTask task = new UpdateSecureZoneTask(request);
        view.onStart();
        // EventCallback only ends progress and handles a 405 code, so no listener method reports
        // the outcome of this update.
        new EventCallback(this, requestQueue, UpdateSecureZoneResponse.class).executeRequest(task);
    }

    /**
     * Same shape as updateSecureZone, but the nested object is a ZoneSchedule that also carries
     * firstTime and lastTime.
     */
    @Override
    public void updateUnsafeZone(long zoneId, String name, int radius, LatLng position, String firstTime, String lastTime) {
        UpdateInsecureZoneRequest request = new UpdateInsecureZoneRequest();
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));

        ZoneSchedule schedule = new ZoneSchedule();
        schedule.setZoneId(zoneId);
        schedule.setLatitude(String.valueOf(position.latitude));
        schedule.setLongitude(String.valueOf(position.longitude));
        schedule.setName(name);
        schedule.setRadius(String.valueOf(radius));
        schedule.setFirstTime(firstTime);
        schedule.setLastTime(lastTime);
        request.setObjZone(schedule);

        UpdateInsecureZoneTask task = new UpdateInsecureZoneTask(request);
        view.onStart();
        // As with updateSecureZone, EventDetailsCallback does not notify the listener.
        new EventDetailsCallback(this, requestQueue, UpdateInsecureZoneResponse.class).executeRequest(task);
    }

}
