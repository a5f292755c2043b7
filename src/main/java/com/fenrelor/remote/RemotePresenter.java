/*
 * Builds and sends the map screen's server requests. Each MapControl method fills a request model
 * with manager's ids, wraps it in its task, and runs it through a new callback bound to this
 * presenter and requestQueue. Replies come back through those callbacks, which mostly read
 * responseHandler, manager and view straight from this presenter. SendAlertCallback chains
 * requestSessionKeys after a sent alert. checkPin alone shows progress and reports to a
 * caller-supplied PinCallback instead of responseHandler.
 */
package com.fenrelor.remote;

import android.location.Location;

import com.fenrelor.REST.model.Coordinates;
import com.fenrelor.REST.model.alert.DisableAlertResponse;
import com.fenrelor.REST.model.alert.SendAlertRequest;
import com.fenrelor.REST.model.alert.SendAlertResponse;
import com.fenrelor.REST.model.alert.StatisticsAlertRequest;
import com.fenrelor.REST.model.contact.ContactListResponse;
import com.fenrelor.REST.model.contact.ContactSessionRequest;
import com.fenrelor.REST.model.invitation.AcceptInvitationRequest;
import com.fenrelor.REST.model.invitation.AcceptInvitationResponse;
import com.fenrelor.REST.model.invitation.RejectInvitationRequest;
import com.fenrelor.REST.model.invitation.RejectInvitationResponse;
import com.fenrelor.REST.model.keys.KeysResponse;
import com.fenrelor.REST.model.keys.SessionKeysRequest;
import com.fenrelor.REST.model.notification.NotificationReadedResponse;
import com.fenrelor.REST.model.notification.NotificationRequest;
import com.fenrelor.REST.model.notification.SessionCredentials;
import com.fenrelor.REST.model.notification.UserSession;
import com.fenrelor.REST.model.occurrence.UserSessionRequest;
import com.fenrelor.REST.model.occurrence.AllOccurrencesResponse;
import com.fenrelor.REST.model.position.PositionResponse;
import com.fenrelor.REST.model.position.PositionUpdateRequest;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.ChangePasswordRequest;
import com.fenrelor.REST.model.profile.ConfirmPasswordResponse;
import com.fenrelor.REST.model.profile.OptimizedProfileResponse;
import com.fenrelor.REST.model.profile.ProfileSessionRequest;
import com.fenrelor.REST.request.AcceptToBeMonitoredTask;
import com.fenrelor.REST.request.ConfirmPasswordTask;
import com.fenrelor.REST.request.ContactListTask;
import com.fenrelor.REST.request.GetNotificationTask;
import com.fenrelor.REST.request.GetOcurrencesTask;
import com.fenrelor.REST.request.OpenTokTask;
import com.fenrelor.REST.request.OptimizedProfileTask;
import com.fenrelor.REST.request.ProfileTask;
import com.fenrelor.REST.request.RejectToBeMonitoredTask;
import com.fenrelor.REST.request.SendAlertTask;
import com.fenrelor.REST.request.UpdatePositionTask;
import com.fenrelor.REST.request.DeleteAllNotificationsTask;
import com.fenrelor.REST.request.DeleteNotificationTask;
import com.fenrelor.REST.request.DisableAlertTask;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.service.AppUtils;
import com.fenrelor.j.map.MapControl;
import com.fenrelor.j.map.MapResponseHandler;
import com.fenrelor.j.map.PinCallback;

/**
 * Sends the map screen's server requests, each carrying the user and session ids held by manager.
 * Method names come from MapControl.
 */
public class RemotePresenter extends BasePresenter implements MapControl {
    /**
     * Package-visible so the callbacks in this package can call it directly, for example
     * ContactListCallback calling onContactsResponse; it must be set before any reply arrives.
     */
    MapResponseHandler responseHandler;
    private DataBaseProvider dataProvider;
    /**
     * Sets responseHandler, not the inherited view; progress in checkPin still goes to view.
     */
    public void setView(MapResponseHandler view) {
        responseHandler = view;
    }

    public void setDataProvider(DataBaseProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * Fetches all occurrences for the session. OccurrencesCallback passes them to
     * responseHandler.onOccurrencesResponse.
     */
    @Override
    public void requestOccurrences() {
        UserSessionRequest userSessionRequest = new UserSessionRequest();
        // The ids are read from manager at call time, so a request sent after a new login carries
        // that session.
        userSessionRequest.setSessionId(manager.getSessionId());
        userSessionRequest.setUserId(manager.getUserId());
        GetOcurrencesTask mSpiceRequest = new GetOcurrencesTask(userSessionRequest);
        // A new callback is built for each request, so replies to separate calls are handled
        // separately.
        new OccurrencesCallback(this, requestQueue, AllOccurrencesResponse.class).executeRequest(mSpiceRequest);
    }

    /**
     * Fetches the contact list. ContactListCallback passes the result to responseHandler.onContactsResponse.
     */
    @Override
    public void requestContacts() {
        ContactSessionRequest contactSessionRequest = new ContactSessionRequest();
        contactSessionRequest.setUserId(manager.getUserId());
        contactSessionRequest.setSessionId(manager.getSessionId());
        ContactListTask mSpiceRequest = new ContactListTask(contactSessionRequest);
        new ContactListCallback(this, requestQueue, ContactListResponse.class).executeRequest(mSpiceRequest);
    }

    @Override
    public void updateLocation(Location location) {
        PositionUpdateRequest request = new PositionUpdateRequest();
        Coordinates coordinates = new Coordinates();
        // The battery level is sampled when the update is built and travels with the coordinates.
        coordinates.setBattery(AppUtils.getBatteryLevel());
        // Coordinates are sent as strings, for example a latitude of 40.5 becomes "40.5".
        coordinates.setLatitude(String.valueOf(location.getLatitude()));
        coordinates.setLongitude(String.valueOf(location.getLongitude()));
        coordinates.setUserId(manager.getUserId());
        coordinates.setSessionId(manager.getSessionId());
        // The position is stored on manager before sending, so it is kept even if the request
        // fails.
        manager.setUserLatitude(String.valueOf(location.getLatitude()));
        manager.setUserLongitude(String.valueOf(location.getLongitude()));
        request.setCoordinates(coordinates);
        UpdatePositionTask mSpiceRequest = new UpdatePositionTask(request);
        // PositionCallback acts only on status 405; the map is not told about a successful update.
        new PositionCallback(this, requestQueue, PositionResponse.class).executeRequest(mSpiceRequest);
    }

    /**
     * Fetches the user's notifications. NotificationsByUserCallback passes them to
     * responseHandler.onNotificationsResponse.
     */
    @Override
    public void requestNotifications() {
        SessionCredentials notificationsRequest = new SessionCredentials();
        notificationsRequest.setUserId(manager.getUserId());
        notificationsRequest.setSessionId(manager.getSessionId());
        GetNotificationTask mSpiceRequest = new GetNotificationTask(notificationsRequest);
        new NotificationsByUserCallback(this, requestQueue, com.fenrelor.REST.model.notification.NotificationsByUserResponse.class).executeRequest(mSpiceRequest);
    }

    @Override
    public void deleteAllNotifications() {
        UserSession session = new UserSession();
        session.setUserId(manager.getUserId());
        session.setSessionId(manager.getSessionId());
        DeleteAllNotificationsTask mSpiceRequest = new DeleteAllNotificationsTask(session);
        // Unlike deleteNotification, this takes no id and sends just the user and session pair.
        new DeleteAllNotificationsCallback(this, requestQueue, com.fenrelor.REST.model.notification.DeleteAllNotificationsResponse.class).executeRequest(mSpiceRequest);
    }

    @Override
    public void deleteNotification(String id) {
        NotificationRequest notificationRequest = new NotificationRequest();
        notificationRequest.setUserId(manager.getUserId());
        notificationRequest.setSessionId(manager.getSessionId());
        // The id string is parsed here, so "42" becomes 42L, while a non-numeric id throws
        // NumberFormatException and nothing is sent.
        notificationRequest.setNotificationId(Long.valueOf(id));
        DeleteNotificationTask deleteNotificationTask = new DeleteNotificationTask(notificationRequest);
        // The reply is handled by NotificationReadCallback with NotificationReadedResponse, not by
        // a delete-specific type.
        new NotificationReadCallback(this, requestQueue, NotificationReadedResponse.class).executeRequest(deleteNotificationTask);
    }

    @Override
    public void rejectInvitation(String id) {
        RejectInvitationRequest request = new RejectInvitationRequest();
        request.setInvitationId(id);
        // Invitation requests take the ids as strings, so they are converted with String.valueOf,
        // while the other requests take manager's values directly.
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        RejectToBeMonitoredTask mSpiceRequest = new RejectToBeMonitoredTask(request);
        // Reject mirrors acceptInvitation and differs only in its request, task and callback
        // types.
        new RejectInvitationCallback(this, requestQueue, RejectInvitationResponse.class).executeRequest(mSpiceRequest);
    }

    /**
     * Accepts the invitation with this id. AcceptInvitationCallback passes the reply to
     * responseHandler.onAcceptInvitationResponse.
     */
    @Override
    public void acceptInvitation(String id) {
        AcceptInvitationRequest request = new AcceptInvitationRequest();
        request.setInvitationId(id);
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));
        AcceptToBeMonitoredTask mSpiceRequest = new AcceptToBeMonitoredTask(request);
        new AcceptInvitationCallback(this, requestQueue, AcceptInvitationResponse.class).executeRequest(mSpiceRequest);
    }

    /**
     * Sends an alert at these coordinates. On a non-405 reply, SendAlertCallback calls
     * requestSessionKeys, which sends a session-keys request.
     */
    @Override
    public void sendAlert(double latitude, double longitude) {
        SendAlertRequest sendAlertRequest = new SendAlertRequest();
        sendAlertRequest.setLatitude(String.valueOf(latitude));
        sendAlertRequest.setLongitude(String.valueOf(longitude));
        // Latitude and longitude come from the caller rather than from the position stored on
        // manager by updateLocation.
        sendAlertRequest.setUserId(manager.getUserId());
        sendAlertRequest.setSessionId(manager.getSessionId());
        SendAlertTask mSpiceRequest = new SendAlertTask(sendAlertRequest);
        new SendAlertCallback(this, requestQueue, SendAlertResponse.class).executeRequest(mSpiceRequest);
    }

    @Override
    public void disableAlert(int alertType) {
        StatisticsAlertRequest alertRequest = new StatisticsAlertRequest();
        // alertType is passed through unchanged as the statistics alert type, with no range check
        // here.
        alertRequest.setStatisticsAlertType(alertType);
        alertRequest.setUserId(manager.getUserId());
        alertRequest.setSessionId(manager.getSessionId());
        DisableAlertTask mSpiceRequest = new DisableAlertTask(alertRequest);
        // DisableAlertCallback receives the reply.
        new DisableAlertCallback(this, requestQueue, DisableAlertResponse.class).executeRequest(mSpiceRequest);
    }

    /**
     * Requests the optimized profile. OptimizedProfileCallback reports it and also updates manager's
     * force-close flag from the login type.
     */
    @Override
    public void requestProfile() {
        com.fenrelor.REST.model.profile.OptimizedProfileRequest sessionRequest = new com.fenrelor.REST.model.profile.OptimizedProfileRequest();
        sessionRequest.setUserId(manager.getUserId());
        sessionRequest.setSessionId(manager.getSessionId());
        OptimizedProfileTask mSpiceRequest = new OptimizedProfileTask(sessionRequest);
        new OptimizedProfileCallback(this, requestQueue, OptimizedProfileResponse.class).executeRequest(mSpiceRequest);
    }

    /**
     * Requests session keys, using the user's own id both as user id and as keys user id. The
     * reply goes to responseHandler.onKeysResponse.
     */
    @Override
    public void requestSessionKeys() {
        SessionKeysRequest sessionKeysRequest = new SessionKeysRequest();
        sessionKeysRequest.setUserId(manager.getUserId());
        sessionKeysRequest.setSessionId(manager.getSessionId());
        sessionKeysRequest.setUserIdKeys(manager.getUserId());
        OpenTokTask mSpiceRequest = new OpenTokTask(sessionKeysRequest);
        new KeysCallback(this, requestQueue, KeysResponse.class).executeRequest(mSpiceRequest);
    }


    /**
     * Requests the basic profile. A failed request reports null to responseHandler.onBasicProfileResponse.
     */
    @Override
    public void requestBasicProfile() {
        ProfileSessionRequest sessionRequest = new ProfileSessionRequest();
        sessionRequest.setSessionId(manager.getSessionId());
        sessionRequest.setUserId(manager.getUserId());
        ProfileTask mSpiceRequest = new ProfileTask(sessionRequest);
        new BasicProfileCallback(this, requestQueue, BasicProfileResponse.class).executeRequest(mSpiceRequest);
    }


    @Override
    public void checkPin(String pin, PinCallback listener) {
        ChangePasswordRequest confirmRequest = new ChangePasswordRequest();
        confirmRequest.setOldPassword(pin);
        confirmRequest.setSessionId(manager.getSessionId());
        confirmRequest.setUserId(manager.getUserId());
        ConfirmPasswordTask mSpiceRequest = new ConfirmPasswordTask(confirmRequest);
        // This is the only method here that starts progress; VerifyCallback stops it on both
        // success and failure.
        view.onStart();
        // The listener is passed per call rather than stored on the presenter, so each PIN check
        // reports to its own caller.
        new VerifyCallback(this, requestQueue, ConfirmPasswordResponse.class, listener).executeRequest(mSpiceRequest);


    }


}
