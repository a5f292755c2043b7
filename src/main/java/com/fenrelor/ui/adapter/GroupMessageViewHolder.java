/*
 * Keeps references to the four views of a group message row, found once per holder so that binding
 * avoids repeated searches of the view tree.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

/**
 * Display-only row: no callback and no listeners. It looks up the same ids as
 * MessageViewHolder, so both layouts must define them.
 */
public class GroupMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView messageText;
    public TextView dateText;
    public TextView emailText;
    public LinearLayout background;

    public GroupMessageViewHolder(View itemView) {
        super(itemView);
        // Each cast trusts the layout: a wrong view type throws ClassCastException here, and a
        // missing id leaves the field null.
        background = (LinearLayout) itemView.findViewById(R.id.bgChat);
        messageText = (TextView) itemView.findViewById(R.id.txtMessage);
        emailText = (TextView) itemView.findViewById(R.id.txtConversationEmail);
        dateText = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
