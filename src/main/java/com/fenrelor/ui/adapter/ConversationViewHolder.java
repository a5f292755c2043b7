/*
 * Binds one conversation row, its last message text, sender name and chat icon, and gives it three
 * tap targets: the settings icon, the delete icon and the row itself. Each target has its own
 * listener, and all three report to the same ConversationCallback with the row's adapter position.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

public class ConversationViewHolder extends RecyclerView.ViewHolder {
    public TextView lastMessageText;
    public TextView senderName;
    public ImageView chatIcon;
    public ImageView settingsButton;
    public ImageView deleteButton;
    ConversationCallback callback;

    public ConversationViewHolder(View itemView, ConversationCallback callback) {
        super(itemView);
        this.callback = callback;

        lastMessageText = (TextView) itemView.findViewById(R.id.txtChatLastMessage);
        senderName = (TextView) itemView.findViewById(R.id.txtChatLastMessageName);
        chatIcon = (ImageView) itemView.findViewById(R.id.imgChatLastMessage);

        settingsButton = (ImageView) itemView.findViewById(R.id.btnSettings);
        deleteButton = (ImageView) itemView.findViewById(R.id.btnDelete);

        // The icons are found inside itemView, and Android delivers a tap to the innermost
        // clickable view, so an icon tap reaches only its own callback method and not
        // onConversationClick.
        settingsButton.setOnClickListener(new ConversationSettingsClickListener(this));
        deleteButton.setOnClickListener(new ConversationDeleteClickListener(this));
        itemView.setOnClickListener(new ConversationItemClickListener(this));
    }
}
