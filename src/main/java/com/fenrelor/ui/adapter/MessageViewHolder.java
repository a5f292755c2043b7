/*
 * Caches the four views of a message row when the holder is created, for the adapter to fill in on
 * each bind.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

/**
 * Display-only row with the same ids as GroupMessageViewHolder. The binder must set every
 * field, since recycled holders keep their old text.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public TextView messageText;
    public TextView emailText;
    public TextView dateText;
    public LinearLayout background;

    public MessageViewHolder(View itemView) {
        super(itemView);
        // findViewById runs once here; a missing id gives a null field, and a mismatched view type
        // gives a ClassCastException.
        messageText = (TextView) itemView.findViewById(R.id.txtMessage);
        emailText = (TextView) itemView.findViewById(R.id.txtConversationEmail);
        dateText = (TextView) itemView.findViewById(R.id.tvDate);
        background = (LinearLayout) itemView.findViewById(R.id.bgChat);
    }
}
