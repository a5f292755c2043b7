package com.fenrelor.j.map;

import android.location.Location;
import android.util.Log;

import com.fenrelor.REST.model.contact.ContactListResult;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.invitation.AcceptInvitationResponse;
import com.fenrelor.REST.model.invitation.RejectInvitationResponse;
import com.fenrelor.REST.model.OccurrenceInfo;
import com.fenrelor.REST.model.keys.KeysResponse;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.OptimizedProfileResult;
import com.fenrelor.REST.model.notification.NotificationsByUserResponse;
import com.fenrelor.REST.model.occurrence.AllOccurrencesResponse;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.database.TableProfile;
import com.fenrelor.model.Session2;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.service.EventDispatcher;
import com.fenrelor.service.EventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects server responses, the local database, the session and the map and list views. The three
 * collaborators are set after construction and must all be set before any callback arrives, or
 * calls fail with NullPointerException.
 */
public class MapPresenter extends ActivityBinder implements MapResponseHandler,
MapScreen, Refreshable, EventObserver {
    private MapControl mapControl;
    private DataBaseProvider database;
    private ListView2 listView;

    /**
     * Registers with the shared EventDispatcher on construction, so onEvent can dismiss the dialog
     * when that key fires.
     */
    public MapPresenter() {
        EventDispatcher.getInstance()
                .addListener(ApplicationManager.EVENT_KEY, this);
    }

    public void setDatabase(DataBaseProvider database) {
        this.database = database;
    }

    public void setMapControl(MapControl mapControl) {
        this.mapControl = mapControl;
    }

    public void setView(ListView2 listView) {
        this.listView = listView;
    }

    @Override
    public void refreshAll() {
        this.listView.refreshList();
    }

    @Override
    public void onAlertsListResponse(AllOccurrencesResponse alertListResponse) {
        // A null response only dismisses the view; the map dialog is left open.
        if(alertListResponse == null) {
            view.onStop();
        }else {
            mapControl.requestContacts();
            if(alertListResponse.getAllOccurrencesResult().getResponseCode() == 200){
                ArrayList<OccurrenceInfo> listAllOccurrences = alertListResponse.getAllOccurrencesResult().getOccurrenceList();
                // Old occurrences are deleted first so the stored set matches exactly this
                // response.
                database.deleteOcurrences();
                for(OccurrenceInfo info: listAllOccurrences){
                    database.saveOcurrence(info);
                }
                listView.showAlerts(listAllOccurrences);
            }
        }
    }

    @Override
    public void onContactsResponse(ContactListResult contactsResponse) {
        // Expects a non-null response with a non-null user list.
        mapControl.requestProfile();
        ArrayList<ContactUser> base = contactsResponse.getUserList();
        // Stored contacts are replaced wholesale, so any contact missing from this response is
        // dropped.
        database.deleteContacts();
        for(ContactUser contact: base){
            database.saveContact(contact);
        }
        this.listView.showContacts(base);
    }

    @Override
    public void onRecentAlertsResponse(NotificationsByUserResponse response) {
        if(response.getNotificationsByUserResult().getResponseCode() == 200){
            listView.showHistory(response.getNotificationsByUserResult().getApnList());
        }
    }

    @Override
    public void onAcceptInvitationResponse(AcceptInvitationResponse response) {
        if(response.getAcceptInvitationFromMonitorResult().getResponseCode() == 200){

        }else {

        }
    }

    @Override
    public void onRejectInvitationResponse(RejectInvitationResponse response) {
        if(response.getRejectInvitationFromMonitorResult().getResponseCode() == 200){

        } else {

        }
    }

    @Override
    public void onProfileUpdateResponse(OptimizedProfileResult response) {
        // The beacon id is shown whenever present, whatever the response code.
        if(response.getBeaconId() != null) {
            Log.e("onProfileResponse", response.getBeaconId());
            this.listView.showName(response.getBeaconId());
        }

        // A stored non-empty PIN becomes the session id; otherwise the user is asked for one.
        TableProfile profile = database.getProfile();
        if(profile != null && profile.getPin() != null && !profile.getPin().isEmpty()) {
            Session2.getInstance().setSessionId(profile.getPin());
        } else {
            mapControl.requestBasicProfile();
        }

        if(response.getResponseCode() == 200) {
            // Session values are copied only on a 200 code, but the view is dismissed either way.
            Session2.getInstance().setLoggedIn(response.getShowOccurrencesNot());
            Session2.getInstance().setRemembered(response.getShowSecureZonesNot());
            Session2.getInstance().setLevel(response.getStatus());
            Session2.getInstance().setUserName(response.getApplicationType());

            this.listView.clearList();
        }

        view.onStop();
    }

    @Override
    public void onKeysResponse(KeysResponse response) {
        if(response.getKeysResult().getResponseCode() == 200){
            listView.showPair(response.getKeysResult().getSessionId(), response.getKeysResult().getAdminToken());
        }
    }

    @Override
    public void onBasicProfileResponse(BasicProfileResponse alertListResponse) {
        List<String> list = null;
        List<String> list2 = null;
        // A null response leaves the database and session untouched.
        if(alertListResponse != null){
            list = alertListResponse.getBasicProfileResult().getEmail();
            list2 = alertListResponse.getBasicProfileResult().getTelephone();
            // The profile is saved, re-read, then given copies of the emails and phones plus the
            // PIN before saving again. getProfile must return a row here, and both lists must be
            // non-null because the ArrayList copy constructor rejects null.
            database.saveProfile(alertListResponse.getBasicProfileResult());
            TableProfile profile = database.getProfile();
            profile.setEmails(new ArrayList<>(list));
            profile.setPhones(new ArrayList<>(list2));
            profile.setPin(alertListResponse.getBasicProfileResult().getPin());
            Session2.getInstance().setSessionId(alertListResponse.getBasicProfileResult().getPin());
            profile.save();
        }

    }

    @Override
    public void resumeTracking() {
        // view.onStart runs before tracking starts and markers refresh.
        view.onStart();
        this.mapControl.requestOccurrences();
        this.mapControl.requestNotifications();
    }

    @Override
    public void updateMarkerLocation(Location loc) {
        this.mapControl.updateLocation(loc);
    }

    @Override
    public void showAlertText(String arg) {
        mapControl.deleteNotification(arg);
    }

    @Override
    public void showAlertDialog(String text, PinCallback callback) {
        mapControl.checkPin(text, callback);
    }

    @Override
    public void selectMarker(int index) {
        mapControl.disableAlert(index);
    }

    @Override
    public void hideAlert() {
        mapControl.deleteAllNotifications();
    }

    @Override
    public void moveToLocation(Location loc) {
        // A null location moves the camera to latitude 0, longitude 0.
        double latitude = (loc == null) ? 0.0 : loc.getLatitude();
        double longitude = (loc == null) ? 0.0 : loc.getLongitude();
        mapControl.sendAlert(latitude, longitude);
    }

    @Override
    public void setCountry(String city) {
        mapControl.acceptInvitation(city);
    }

    @Override
    public void reloadMarkers() {
        mapControl.requestNotifications();
    }


    @Override
    public void setCity(String c) {
        mapControl.rejectInvitation(c);
    }

    @Override
    public void pauseTracking() {
        mapControl.requestSessionKeys();
    }

    @Override
    public void showLoading() {
        mapControl.requestContacts();
    }

    @Override
    public void hideLoading() {
        mapControl.requestOccurrences();
    }

    @Override
    public void onEvent(Integer eventKey, Object... args) {
        // Events with any other key are ignored.
        if (eventKey.equals(ApplicationManager.EVENT_KEY)) {
            mapControl.requestContacts();
        }
    }
}
