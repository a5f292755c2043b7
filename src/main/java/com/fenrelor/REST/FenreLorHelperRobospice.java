/*
 * RoboSpice service that runs the app's REST calls through Retrofit with Gson. onCreate registers
 * the request interfaces the service handles, getServerUrl supplies the base address from
 * InjectionManager, and createRestAdapterBuilder adjusts the builder the base class starts from.
 * The base class calls both protected hooks itself; nothing in this class invokes them.
 * Connections are opened by TimeoutUrlConnectionClient, so each call gets 10-second connect and
 * read limits, and any log lines Retrofit emits go through RequestLogger.
 */
package com.fenrelor.REST;

import com.fenrelor.REST.model.BeaconRequest;
import com.fenrelor.REST.model.SessionRequest;
import com.fenrelor.REST.model.alert.SendAlertRequest;
import com.fenrelor.REST.model.alert.StatisticsAlertRequest;
import com.fenrelor.REST.model.purchase.ApplicationRequest;
import com.fenrelor.REST.model.auth.LoginRequest;
import com.fenrelor.REST.model.auth.LogoutRequest;
import com.fenrelor.REST.model.auth.ResetPasswordRequest;
import com.fenrelor.REST.model.chat.AddUserToChatGroupRequest;
import com.fenrelor.REST.model.chat.ConversationChatGroupRequest;
import com.fenrelor.REST.model.chat.ConversationRequest;
import com.fenrelor.REST.model.chat.CreateChatGroupRequest;
import com.fenrelor.REST.model.chat.GetChatGroupsRequest;
import com.fenrelor.REST.model.chat.LastMessageRequest;
import com.fenrelor.REST.model.chat.LeaveChatGroupRequest;
import com.fenrelor.REST.model.chat.RemoveUserFromChatGroupRequest;
import com.fenrelor.REST.model.chat.SendMessageRequest;
import com.fenrelor.REST.model.chat.SendMessageToChatGroupRequest;
import com.fenrelor.REST.model.chat.UpdateChatGroupRequest;
import com.fenrelor.REST.model.chat.UsersInChatGroupRequest;
import com.fenrelor.REST.model.contact.ContactPermissionRequest;
import com.fenrelor.REST.model.contact.ContactSearchRequest;
import com.fenrelor.REST.model.contact.ContactSessionRequest;
import com.fenrelor.REST.model.group.AddUserToGroupRequest;
import com.fenrelor.REST.model.group.GroupRequest;
import com.fenrelor.REST.model.group.RemoveUserFromGroupRequest;
import com.fenrelor.REST.model.invitation.AcceptInvitationRequest;
import com.fenrelor.REST.model.invitation.RejectInvitationRequest;
import com.fenrelor.REST.model.invitation.SendInvitationExistsUsersRequest;
import com.fenrelor.REST.model.invitation.SendInvitationRequest;
import com.fenrelor.REST.model.keys.SessionKeysRequest;
import com.fenrelor.REST.model.notification.NotificationRequest;
import com.fenrelor.REST.model.notification.SessionCredentials;
import com.fenrelor.REST.model.notification.UserSession;
import com.fenrelor.REST.model.occurrence.CommentActionRequest;
import com.fenrelor.REST.model.occurrence.LikeCommentRequest;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceActionRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceCommentRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceListRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceInformationRequest;
import com.fenrelor.REST.model.occurrence.PermissionRequest;
import com.fenrelor.REST.model.position.PositionRequest;
import com.fenrelor.REST.model.position.UserPositionRequest;
import com.fenrelor.REST.model.profile.EmailPhoneRequest;
import com.fenrelor.REST.model.profile.EmailPhoneUpdateRequest;
import com.fenrelor.REST.model.profile.ProfileSessionRequest;
import com.fenrelor.REST.model.profile.UpdateUserInfoRequest;
import com.fenrelor.REST.model.profile.UserInfoRequest;
import com.fenrelor.REST.model.profile.OptimizedProfileRequest;
import com.fenrelor.REST.model.zone.CreateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.CreateSecureZoneRequest;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneRequest;
import com.fenrelor.REST.model.zone.DeleteSecureZoneRequest;
import com.fenrelor.REST.model.zone.InsecureZonesByUserRequest;
import com.fenrelor.REST.model.zone.SecureZonesByUserRequest;
import com.fenrelor.REST.model.zone.ShowNotificationsRequest;
import com.fenrelor.REST.model.zone.UpdateInsecureZoneRequest;
import com.fenrelor.REST.model.zone.UpdateSecureZoneRequest;
import com.fenrelor.fenrelor.InjectionManager;

import retrofit.RestAdapter;

public class FenreLorHelperRobospice extends com.octo.android.robospice.retrofit.RetrofitGsonSpiceService {

    @Override
    public void onCreate() {
        // The base service setup runs first; the interface registrations follow it.
        super.onCreate();

        // Interfaces are registered by class, and each request names its own interface class, so
        // the order of this list does not choose which one a request uses. Group and chat
        // interfaces come first: one-to-one messages and conversations, then chat groups with
        // creation, updates, membership and leaving.
        addRetrofitInterface(GroupRequest.class);
        addRetrofitInterface(LeaveChatGroupRequest.class);
        addRetrofitInterface(SendMessageRequest.class);
        addRetrofitInterface(ConversationRequest.class);
        addRetrofitInterface(ConversationChatGroupRequest.class);
        addRetrofitInterface(SendMessageToChatGroupRequest.class);
        addRetrofitInterface(SendMessageToChatGroupRequest.class);
        addRetrofitInterface(GetChatGroupsRequest.class);
        addRetrofitInterface(LastMessageRequest.class);
        addRetrofitInterface(CreateChatGroupRequest.class);
        addRetrofitInterface(AddUserToChatGroupRequest.class);
        addRetrofitInterface(UsersInChatGroupRequest.class);
        addRetrofitInterface(UpdateChatGroupRequest.class);
        addRetrofitInterface(RemoveUserFromChatGroupRequest.class);
        // Group membership, contact permissions and search, and invitations to new or existing
        // users.
        addRetrofitInterface(AddUserToGroupRequest.class);
        addRetrofitInterface(RemoveUserFromGroupRequest.class);
        addRetrofitInterface(ContactPermissionRequest.class);
        addRetrofitInterface(SendInvitationExistsUsersRequest.class);
        addRetrofitInterface(SendInvitationRequest.class);
        addRetrofitInterface(ContactSearchRequest.class);
        // Profile reads and updates, including email and phone.
        addRetrofitInterface(UpdateUserInfoRequest.class);
        addRetrofitInterface(ProfileSessionRequest.class);
        addRetrofitInterface(EmailPhoneRequest.class);
        addRetrofitInterface(EmailPhoneUpdateRequest.class);
        addRetrofitInterface(OptimizedProfileRequest.class);
        addRetrofitInterface(ContactSessionRequest.class);
        // Alerts and statistics, session keys, notification credentials and user sessions.
        addRetrofitInterface(StatisticsAlertRequest.class);
        addRetrofitInterface(SendAlertRequest.class);
        addRetrofitInterface(SessionKeysRequest.class);
        addRetrofitInterface(SessionCredentials.class);
        addRetrofitInterface(NotificationRequest.class);
        addRetrofitInterface(UserSession.class);
        // User position, then secure and insecure zones, each kind with create, list by user,
        // update and delete.
        addRetrofitInterface(UserPositionRequest.class);
        addRetrofitInterface(CreateSecureZoneRequest.class);
        addRetrofitInterface(SecureZonesByUserRequest.class);
        addRetrofitInterface(UpdateSecureZoneRequest.class);
        addRetrofitInterface(DeleteSecureZoneRequest.class);
        addRetrofitInterface(CreateInsecureZoneRequest.class);
        addRetrofitInterface(InsecureZonesByUserRequest.class);
        addRetrofitInterface(UpdateInsecureZoneRequest.class);
        addRetrofitInterface(DeleteInsecureZoneRequest.class);
        // Occurrence lists and details, login, password reset, invitation answers, and occurrence
        // comments, likes, actions and following.
        addRetrofitInterface(OccurrenceListRequest.class);
        addRetrofitInterface(OccurrenceInformationRequest.class);
        addRetrofitInterface(LoginRequest.class);
        addRetrofitInterface(ResetPasswordRequest.class);
        addRetrofitInterface(AcceptInvitationRequest.class);
        addRetrofitInterface(RejectInvitationRequest.class);
        addRetrofitInterface(OccurrenceCommentRequest.class);
        addRetrofitInterface(OccurrenceInformationRequest.class);
        addRetrofitInterface(LikeOccurrenceRequest.class);
        addRetrofitInterface(OccurrenceActionRequest.class);
        addRetrofitInterface(LikeCommentRequest.class);
        addRetrofitInterface(CommentActionRequest.class);
        addRetrofitInterface(FollowOccurrenceRequest.class);
        addRetrofitInterface(LoginRequest.class);
        // User info, logout, position, purchase applications, permissions, zone notification
        // display, beacons and sessions.
        addRetrofitInterface(UserInfoRequest.class);
        addRetrofitInterface(LogoutRequest.class);
        addRetrofitInterface(PositionRequest.class);
        addRetrofitInterface(ApplicationRequest.class);
        addRetrofitInterface(PermissionRequest.class);
        addRetrofitInterface(ShowNotificationsRequest.class);
        addRetrofitInterface(BeaconRequest.class);
        addRetrofitInterface(SessionRequest.class);
    }

    @Override
    protected String getServerUrl() {
        // InjectionManager.baseUrl is a static field read when the base class asks for the URL, so
        // it has to hold the server address before the adapter is built.
        return InjectionManager.baseUrl;
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        // Starting from the base builder keeps its endpoint and converter setup; the calls below
        // replace only logging and the HTTP client.
        RestAdapter.Builder builder = super.createRestAdapterBuilder();
        // NONE writes nothing to logcat: URLs and bodies carry PINs and session ids.
        builder.setLogLevel(RestAdapter.LogLevel.NONE);
        // Any log lines Retrofit produces are written by RequestLogger to the debug log under tag
        // REQUEST.
        builder.setLog(new RequestLogger(this));
        // Every connection is opened through TimeoutUrlConnectionClient, which sets 10-second
        // connect and read timeouts.
        builder.setClient(new TimeoutUrlConnectionClient(this));
        return builder;
    }

}
