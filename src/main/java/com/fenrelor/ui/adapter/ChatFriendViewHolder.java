/*
 * Binds the name label and profile image of one chat-friend row and makes the whole row clickable
 * through a ChatFriendClickListener. Taps end at the ChatFriendCallback passed in, which receives
 * the row's adapter position, not an item object.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.fenrelor.R;

public class ChatFriendViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public RoundedImageView profileImage;
    ChatFriendCallback callback;

    public ChatFriendViewHolder(View itemView, ChatFriendCallback callback) {
        super(itemView);
        this.callback = callback;
        nameText = (TextView) itemView.findViewById(R.id.lblChatFriendName);
        profileImage = (RoundedImageView) itemView.findViewById(R.id.imgChatFriendProfile);
        itemView.setOnClickListener(new ChatFriendClickListener(this));
    }
}
