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
 * Receives the map screen's server responses. Several names are overloaded on the response type,
 * so Java picks the method by the argument's static type, and a bare null argument needs a cast.
 */
public interface MapResponseHandler {
    public void onContactsResponse(ContactListResult contactsResponse);
    public void onAcceptInvitationResponse(AcceptInvitationResponse response);
    public void onRejectInvitationResponse(RejectInvitationResponse response);
    public void onRecentAlertsResponse(NotificationsByUserResponse response);
    public void onAlertsListResponse(AllOccurrencesResponse response);
    public void onKeysResponse(KeysResponse response);
    public void onProfileUpdateResponse(OptimizedProfileResult response);
    public void onBasicProfileResponse(BasicProfileResponse alertListResponse);
}
