/*
 * Sends the settings screen's requests: logout, location hiding, secure-zone and occurrence
 * notification toggles, and an application request of a given type. Each method reads the session
 * and user ids from the inherited manager, builds a request model, wraps it in a task and runs it
 * through a new callback on the inherited request queue. The callback reads listener, view and
 * manager back through this instance. The toggle methods pass the requested value to their
 * callback, which stores it in the manager only after a 200 reply. Every method except showPhone
 * calls view.onStart, and the matching callbacks call view.onStop.
 */
package com.fenrelor.presenter.settings;

import com.fenrelor.REST.model.purchase.ApplicationBoughtResponse;
import com.fenrelor.REST.model.purchase.ApplicationRequest;
import com.fenrelor.REST.model.auth.LogoutRequest;
import com.fenrelor.REST.model.auth.LogoutResponse;
import com.fenrelor.REST.model.position.HiddenStatusResponse;
import com.fenrelor.REST.model.position.PositionRequest;
import com.fenrelor.REST.model.zone.ShowNotificationsRequest;
import com.fenrelor.REST.model.zone.ShowSecureZonesNotificationsResponse;
import com.fenrelor.REST.model.occurrence.PermissionRequest;
import com.fenrelor.REST.model.occurrence.ShowOccurrencesNotificationsResponse;
import com.fenrelor.REST.request.BuyTheApplicationTask;
import com.fenrelor.REST.request.LogoutTask;
import com.fenrelor.REST.request.PositionHiddenStatusTask;
import com.fenrelor.REST.request.ShowOcurrenceNotiTask;
import com.fenrelor.REST.request.ShowZoneNotiTask;
import com.fenrelor.billing.SettingsResultHandler;
import com.fenrelor.billing.SettingsToggleView;
import com.fenrelor.presenter.BasePresenter;

public class SettingsApi extends BasePresenter implements SettingsToggleView {

    /**
     * Receives the settings results. The callbacks call it without a null check, so it has to be
     * set before a request is started.
     */
    SettingsResultHandler listener;

    public void setListener(SettingsResultHandler listener) {
        this.listener = listener;
    }

    @Override
    public void requestLogout() {

        // The result comes back through AccountCallback, which ends the progress state and reports
        // to onLogoutResult.
        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setSessionId(manager.getSessionId());
        logoutRequest.setUserId(manager.getUserId());

        LogoutTask request = new LogoutTask(logoutRequest);
        view.onStart();

        new AccountCallback(this,requestQueue,LogoutResponse.class)
                .executeRequest(request);
    }

    @Override
    public void setLocation(boolean flag) {

        PositionRequest positionRequest = new PositionRequest();

        // The coordinates are whatever the manager currently holds, and this method does not fetch
        // a new position.
        positionRequest.setLatitude(manager.getUserLatitude());
        positionRequest.setLongitude(manager.getUserLongitude());
        // This request takes the ids as strings. String.valueOf converts them, and a null id
        // object becomes the text "null" rather than throwing.
        positionRequest.setSessionId(String.valueOf(manager.getSessionId()));
        positionRequest.setUserId(String.valueOf(manager.getUserId()));
        positionRequest.setHide(flag);

        PositionHiddenStatusTask positionHiddenStatusTask = new PositionHiddenStatusTask(positionRequest);
        view.onStart();

        // flag goes to VisibilityCallback as well, which stores it as the hidden status only when
        // the server answers 200.
        new VisibilityCallback(this,requestQueue, HiddenStatusResponse.class, flag)
                .executeRequest(positionHiddenStatusTask);

    }

    @Override
    public void setZone(boolean onOff) {

        ShowNotificationsRequest request = new ShowNotificationsRequest();
        // The toggle is sent as text, so onOff true becomes "true" and false becomes "false".
        request.setPermission(String.valueOf(onOff));
        request.setUserId(String.valueOf(manager.getUserId()));
        request.setSessionId(String.valueOf(manager.getSessionId()));

        ShowZoneNotiTask task = new ShowZoneNotiTask(request);
        view.onStart();

        new PrivacyCallback(this,requestQueue, ShowSecureZonesNotificationsResponse.class, onOff)
                .executeRequest(task);
    }

    @Override
    public void setIssues(boolean onOff) {

        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setSessionId(String.valueOf(manager.getSessionId()));
        permissionRequest.setUserId(String.valueOf(manager.getUserId()));
        permissionRequest.setPermission(String.valueOf(onOff));

        ShowOcurrenceNotiTask task = new ShowOcurrenceNotiTask(permissionRequest);
        view.onStart();

        // onOff is kept by NotifyCallback and written to the manager only on a 200 reply.
        new NotifyCallback(this,requestQueue, ShowOccurrencesNotificationsResponse.class, onOff)
                .executeRequest(task);
    }

    /**
     * type is sent unchanged as the application type. No view.onStart is called here and
     * PasswordCallback calls no onStop, so no progress state is shown.
     */
    @Override
    public void showPhone(String type) {

        ApplicationRequest applicationRequest = new ApplicationRequest();
        applicationRequest.setApplicationType(type);
        applicationRequest.setSessionId(String.valueOf(manager.getSessionId()));
        applicationRequest.setUserId(String.valueOf(manager.getUserId()));

        BuyTheApplicationTask buyTheApplicationTask = new BuyTheApplicationTask(applicationRequest);
        new PasswordCallback(this,requestQueue,ApplicationBoughtResponse.class)
                .executeRequest(buyTheApplicationTask);
    }

}
