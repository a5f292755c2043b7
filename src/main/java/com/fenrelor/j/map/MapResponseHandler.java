/*
 * One reply callback per request type. In MapPresenter, each successful result is stored or shown,
 * and some replies start the next request: occurrences lead to contacts, contacts to the profile,
 * and the profile to the basic profile when no PIN is stored.
 */
package com.fenrelor.j.map;

import com.fenrelor.REST.model.contact.ContactListResult;
import com.fenrelor.REST.model.invitation.AcceptInvitationResponse;
import com.fenrelor.REST.model.invitation.RejectInvitationResponse;
import com.fenrelor.REST.model.keys.KeysResponse;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.OptimizedProfileResult;
import com.fenrelor.REST.model.notification.NotificationsByUserResponse;
import com.fenrelor.REST.model.occurrence.AllOccurrencesResponse;

/**
 * Receives the map screen's server responses.
 */
public interface MapResponseHandler {
    public void onContactsResponse(ContactListResult contactsResponse);
    public void onAcceptInvitationResponse(AcceptInvitationResponse response);
    public void onRejectInvitationResponse(RejectInvitationResponse response);
    public void onNotificationsResponse(NotificationsByUserResponse response);
    public void onOccurrencesResponse(AllOccurrencesResponse response);
    public void onKeysResponse(KeysResponse response);
    public void onProfileUpdateResponse(OptimizedProfileResult response);
    /**
     * Follows requestBasicProfile; MapPresenter saves the returned emails, phones and PIN to the
     * stored profile and copies the PIN into the session.
     */
    public void onBasicProfileResponse(BasicProfileResponse response);
}
