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
import com.fenrelor.REST.model.occurrence.CommentQueryRequest;
import com.fenrelor.REST.model.occurrence.FollowOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.LikeOccurrenceRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceActionRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceCommentRequest;
import com.fenrelor.REST.model.occurrence.OccurrenceListRequest;
import com.fenrelor.REST.model.occurrence.OnlineRequest;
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

public class FenreLorHelperRobospice extends com.c.a.a.g.a_2 {

    @Override
    public void onCreate() {
        super.onCreate();

        b(GroupRequest.class);
        b(LeaveChatGroupRequest.class);
        b(SendMessageRequest.class);
        b(ConversationRequest.class);
        b(ConversationChatGroupRequest.class);
        b(SendMessageToChatGroupRequest.class);
        b(SendMessageToChatGroupRequest.class);
        b(GetChatGroupsRequest.class);
        b(LastMessageRequest.class);
        b(CreateChatGroupRequest.class);
        b(AddUserToChatGroupRequest.class);
        b(UsersInChatGroupRequest.class);
        b(UpdateChatGroupRequest.class);
        b(RemoveUserFromChatGroupRequest.class);
        b(AddUserToGroupRequest.class);
        b(RemoveUserFromGroupRequest.class);
        b(ContactPermissionRequest.class);
        b(SendInvitationExistsUsersRequest.class);
        b(SendInvitationRequest.class);
        b(ContactSearchRequest.class);
        b(UpdateUserInfoRequest.class);
        b(ProfileSessionRequest.class);
        b(EmailPhoneRequest.class);
        b(EmailPhoneUpdateRequest.class);
        b(OptimizedProfileRequest.class);
        b(ContactSessionRequest.class);
        b(StatisticsAlertRequest.class);
        b(SendAlertRequest.class);
        b(SessionKeysRequest.class);
        b(SessionCredentials.class);
        b(NotificationRequest.class);
        b(UserSession.class);
        b(UserPositionRequest.class);
        b(CreateSecureZoneRequest.class);
        b(SecureZonesByUserRequest.class);
        b(UpdateSecureZoneRequest.class);
        b(DeleteSecureZoneRequest.class);
        b(CreateInsecureZoneRequest.class);
        b(InsecureZonesByUserRequest.class);
        b(UpdateInsecureZoneRequest.class);
        b(DeleteInsecureZoneRequest.class);
        b(OccurrenceListRequest.class);
        b(OnlineRequest.class);
        b(LoginRequest.class);
        b(ResetPasswordRequest.class);
        b(AcceptInvitationRequest.class);
        b(RejectInvitationRequest.class);
        b(OccurrenceCommentRequest.class);
        b(OnlineRequest.class);
        b(LikeOccurrenceRequest.class);
        b(OccurrenceActionRequest.class);
        b(CommentQueryRequest.class);
        b(CommentActionRequest.class);
        b(FollowOccurrenceRequest.class);
        b(LoginRequest.class);
        b(UserInfoRequest.class);
        b(LogoutRequest.class);
        b(PositionRequest.class);
        b(ApplicationRequest.class);
        b(PermissionRequest.class);
        b(ShowNotificationsRequest.class);
        b(BeaconRequest.class);
        b(SessionRequest.class);
    }

    @Override
    protected String q() {
        // All requests go to InjectionManager.baseUrl.
        return InjectionManager.baseUrl;
    }

    @Override
    protected RestAdapter.Builder r() {
        // Starts from the builder returned by the parent and only changes logging and the HTTP
        // client.
        RestAdapter.Builder builder = super.r();
        // NONE writes nothing to logcat: URLs and bodies carry PINs and session ids.
        builder.setLogLevel(RestAdapter.LogLevel.NONE);
        builder.setLog(new RequestLogger(this));
        // Every connection gets 10-second connect and read timeouts.
        builder.setClient(new TimeoutUrlConnectionClient(this));
        return builder;
    }

}
