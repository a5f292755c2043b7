/*
 * Binds one notification row: title, message, date, an icon, a danger container, an invitation
 * container with accept and cancel buttons, and five action icons. The holder itself is the click
 * listener for the five icons and the two invitation buttons, and its onClick maps the tapped
 * view's id to a NotificationCallback method. Taps on the row body go through a separate
 * NotificationClickListener instead. Every report carries getAdapterPosition() read at tap time,
 * which RecyclerView sets to NO_POSITION (-1) when the row has no known adapter position, and that
 * value is passed on as it is.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView title;
    public TextView message;
    public TextView date;
    public ImageView messageButton;
    public ImageView callButton;
    public ImageView voiceButton;
    public ImageView videoButton;
    public ImageView positionButton;
    public ImageView notificationIcon;
    public LinearLayout dangerContainer;
    public LinearLayout acceptButton;
    public LinearLayout cancelButton;
    public RelativeLayout invitationContainer;

    NotificationCallback callback;

    /**
     * All views are looked up before any listener is attached, so each id used in the
     * setOnClickListener calls must exist in the row layout; a missing id leaves its field null,
     * and the call on that field then fails.
     */
    public NotificationViewHolder(View itemView, NotificationCallback callback) {
        super(itemView);
        this.callback = callback;
        title = (TextView) itemView.findViewById(R.id.lblNotificationTitle);
        message = (TextView) itemView.findViewById(R.id.lblNotificationMessage);
        date = (TextView) itemView.findViewById(R.id.lblNotificationDate);
        dangerContainer = (LinearLayout) itemView.findViewById(R.id.dangerContainer);
        invitationContainer = (RelativeLayout) itemView.findViewById(R.id.invitationContainer);
        acceptButton = (LinearLayout) itemView.findViewById(R.id.btnAceptInvitation);
        cancelButton = (LinearLayout) itemView.findViewById(R.id.btnCancelInvitation);
        notificationIcon = (ImageView) itemView.findViewById(R.id.imgNotifactionIcon);

        messageButton = (ImageView) itemView.findViewById(R.id.imgMapFriendMessage);
        callButton = (ImageView) itemView.findViewById(R.id.imgMapFriendCall);
        voiceButton = (ImageView) itemView.findViewById(R.id.imgMapFriendVoice);
        videoButton = (ImageView) itemView.findViewById(R.id.imgMapFriendVideo);
        positionButton = (ImageView) itemView.findViewById(R.id.imgMapFriendPosition);

        // One shared listener serves these seven views, and onClick decides which view was tapped
        // from its id, so any view added here needs a matching case there.
        messageButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        positionButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The row body gets a separate listener that reports onNotificationItemClick, a call that
        // this holder's onClick never makes.
        itemView.setOnClickListener(new NotificationClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Option codes: 0 message, 1 call, 2 voice, 3 video, 4 position
        switch (v.getId()) {
            // A view id that matches no case reports nothing. For example, tapping the video icon
            // takes this switch to the case that calls onNotificationOptionClick(position, 3).
            case R.id.imgMapFriendPosition:
                callback.onNotificationOptionClick(getAdapterPosition(), 4);
                break;
            case R.id.imgMapFriendVideo:
                callback.onNotificationOptionClick(getAdapterPosition(), 3);
                break;
            case R.id.imgMapFriendVoice:
                callback.onNotificationOptionClick(getAdapterPosition(), 2);
                break;
            case R.id.imgMapFriendCall:
                callback.onNotificationOptionClick(getAdapterPosition(), 1);
                break;
            case R.id.imgMapFriendMessage:
                callback.onNotificationOptionClick(getAdapterPosition(), 0);
                break;
            // Accept passes true and cancel false. Here getAdapterPosition() is the second argument, whereas
            // onNotificationOptionClick takes it first.
            case R.id.btnAceptInvitation:
                callback.onInvitationResponse(true, getAdapterPosition());
                break;
            case R.id.btnCancelInvitation:
                callback.onInvitationResponse(false, getAdapterPosition());
                break;
        }
    }

    /**
     * Forwards only the user id, with no value of getAdapterPosition(), so the receiver cannot tell
     * which row it came from.
     */
    public void lookUpSenderName(String userId) {
        // Lets code that holds this holder ask the callback to resolve a sender's name; the holder
        // adds nothing of its own to the request.
        callback.lookUpSenderName(userId);
    }
}
