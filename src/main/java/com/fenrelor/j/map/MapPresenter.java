/*
 * Presenter for the map page. Page actions arriving through MapScreen go to MapControl as server
 * requests, and the replies return through MapResponseHandler. Successful replies, with response
 * code 200, are written to the database, the session state or the page view. Replies chain further
 * requests: occurrences lead to contacts, contacts to the profile, and a profile with no stored
 * PIN to the basic profile. The inherited view's onStart runs in loadMapData, and its onStop runs
 * when occurrences come back null or the profile arrives.
 */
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
import com.fenrelor.model.SessionState;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.service.EventDispatcher;
import com.fenrelor.service.EventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects server responses, the local database, the session and the map page. The three
 * collaborators are set after construction and must all be set before any callback arrives, or
 * calls fail with NullPointerException.
 */
public class MapPresenter extends ActivityBinder implements MapResponseHandler,
MapScreen, Refreshable, EventObserver {
    /**
     * Receives every outgoing request; set through setMapControl.
     */
    private MapControl mapControl;
    /**
     * Local store written by the occurrence, contact and basic-profile replies, and read for the
     * stored PIN.
     */
    private DataBaseProvider database;
    /**
     * Page that shows occurrences, contacts, notifications, the beacon id and the alert state.
     */
    private MapPageView pageView;

    /**
     * Registers with the shared EventDispatcher on construction, so onEvent can request the
     * contacts when that key fires.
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

    public void setView(MapPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void showPage() {
        this.pageView.showPage();
    }

    @Override
    public void onOccurrencesResponse(AllOccurrencesResponse response) {
        // A null response only stops the progress; the contacts are not requested.
        if(response == null) {
            view.onStop();
        }else {
            // Contacts are requested for any non-null reply, even one whose code is not 200, so
            // the chain toward the profile continues.
            mapControl.requestContacts();
            if(response.getAllOccurrencesResult().getResponseCode() == 200){
                ArrayList<OccurrenceInfo> occurrences = response.getAllOccurrencesResult().getOccurrenceList();
                // Existing occurrences are deleted before saving, so the table holds only this
                // reply's list; for example, 3 stored and 2 received leaves 2.
                database.deleteOcurrences();
                for(OccurrenceInfo info: occurrences){
                    database.saveOcurrence(info);
                }
                pageView.showOccurrences(occurrences);
            }
        }
    }

    @Override
    public void onContactsResponse(ContactListResult contactsResponse) {
        // The profile request goes out first, before the contacts are stored; no response code is
        // checked here.
        mapControl.requestProfile();
        ArrayList<ContactUser> contacts = contactsResponse.getUserList();
        // Follows the same replace pattern as occurrences: clear the table, save each contact,
        // then show the full list.
        database.deleteContacts();
        for(ContactUser contact: contacts){
            database.saveContact(contact);
        }
        this.pageView.showContacts(contacts);
    }

    @Override
    public void onNotificationsResponse(NotificationsByUserResponse response) {
        // Notifications are shown only on a 200 result; any other code leaves the page unchanged.
        if(response.getNotificationsByUserResult().getResponseCode() == 200){
            pageView.showNotifications(response.getNotificationsByUserResult().getApnList());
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
        // The beacon id is shown whenever it is present, whatever response code is checked further
        // down.
        if(response.getBeaconId() != null) {
            Log.e("onProfileResponse", response.getBeaconId());
            this.pageView.showBeaconId(response.getBeaconId());
        }

        // A stored non-empty PIN becomes the session PIN; otherwise the user is asked for one.
        TableProfile profile = database.getProfile();
        if(profile != null && profile.getPin() != null && !profile.getPin().isEmpty()) {
            SessionState.getInstance().setPin(profile.getPin());
        } else {
            // The reply reaches onBasicProfileResponse, which stores the PIN in the profile and in
            // the session, so the next profile reply takes the branch above.
            mapControl.requestBasicProfile();
        }

        // Only on 200 are the display flags, the alert level (taken from status) and the
        // application type copied into the session; the alert state is shown after they are set.
        if(response.getResponseCode() == 200) {
            SessionState.getInstance().setShowOccurrences(response.getShowOccurrencesNot());
            SessionState.getInstance().setShowSecureZones(response.getShowSecureZonesNot());
            SessionState.getInstance().setAlertLevel(response.getStatus());
            SessionState.getInstance().setApplicationType(response.getApplicationType());

            this.pageView.showAlertState();
        }

        // Runs for every profile reply, success or not, ending what loadMapData started.
        view.onStop();
    }

    @Override
    public void onKeysResponse(KeysResponse response) {
        // A 200 result opens the alert session with the returned session id and admin token; any
        // other code does nothing.
        if(response.getKeysResult().getResponseCode() == 200){
            pageView.openAlertSession(response.getKeysResult().getSessionId(), response.getKeysResult().getAdminToken());
        }
    }

    @Override
    public void onBasicProfileResponse(BasicProfileResponse response) {
        // A null response does nothing. Otherwise the profile is saved, read back as a
        // TableProfile, given the emails, phones and PIN, and saved again.
        List<String> emails = null;
        List<String> phones = null;
        if(response != null){
            emails = response.getBasicProfileResult().getEmail();
            phones = response.getBasicProfileResult().getTelephone();
            database.saveProfile(response.getBasicProfileResult());
            TableProfile profile = database.getProfile();
            // The lists are copied into new ArrayLists, so the stored profile does not share the
            // response's list objects.
            profile.setEmails(new ArrayList<>(emails));
            profile.setPhones(new ArrayList<>(phones));
            profile.setPin(response.getBasicProfileResult().getPin());
            // The PIN goes to both the stored profile and the session, keeping the two equal.
            SessionState.getInstance().setPin(response.getBasicProfileResult().getPin());
            profile.save();
        }

    }

    @Override
    public void loadMapData() {
        // view.onStart runs before the occurrences and notifications are requested.
        view.onStart();
        // Both requests are sent back to back; when their replies arrive depends on MapControl.
        this.mapControl.requestOccurrences();
        this.mapControl.requestNotifications();
    }

    @Override
    public void updateLocation(Location location) {
        // This method and the forwarding methods below pass their arguments straight to MapControl
        // without checks.
        this.mapControl.updateLocation(location);
    }

    @Override
    public void deleteNotification(String notificationId) {
        mapControl.deleteNotification(notificationId);
    }

    @Override
    public void checkPin(String pin, PinCallback callback) {
        mapControl.checkPin(pin, callback);
    }

    @Override
    public void disableAlert(int reason) {
        mapControl.disableAlert(reason);
    }

    @Override
    public void deleteAllNotifications() {
        mapControl.deleteAllNotifications();
    }

    @Override
    public void sendAlert(Location location) {
        // A null location sends the alert at latitude 0, longitude 0.
        double latitude = (location == null) ? 0.0 : location.getLatitude();
        double longitude = (location == null) ? 0.0 : location.getLongitude();
        mapControl.sendAlert(latitude, longitude);
    }

    @Override
    public void acceptInvitation(String invitationId) {
        mapControl.acceptInvitation(invitationId);
    }

    @Override
    public void loadNotifications() {
        mapControl.requestNotifications();
    }


    @Override
    public void rejectInvitation(String invitationId) {
        mapControl.rejectInvitation(invitationId);
    }

    @Override
    public void requestSessionKeys() {
        mapControl.requestSessionKeys();
    }

    @Override
    public void loadContacts() {
        mapControl.requestContacts();
    }

    @Override
    public void loadOccurrences() {
        mapControl.requestOccurrences();
    }

    @Override
    public void onEvent(Integer eventKey, Object... args) {
        // Only ApplicationManager.EVENT_KEY triggers a contact reload; other keys and all
        // arguments are ignored.
        if (eventKey.equals(ApplicationManager.EVENT_KEY)) {
            mapControl.requestContacts();
        }
    }
}
