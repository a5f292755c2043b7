/*
 * Displays group chat messages in the same conversation_itme layout as ConversationAdapter, one
 * bubble per ChatGroupMessage. Each bind formats the send time, picks chat_to or chat_from by
 * comparing the sender id with the session user id, and shows the message and the sender's email.
 * The constructor's list is used as given, and setConversations replaces it and redraws every row.
 */
package com.fenrelor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.chat.ChatGroupMessage;
import com.fenrelor.ui.adapter.GroupMessageViewHolder;
import com.fenrelor.model.SessionState;
import com.fenrelor.fenrelor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ConversationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ChatGroupMessage> conversations;

    public ConversationHistoryAdapter(ArrayList<ChatGroupMessage> list) {
        conversations = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GroupMessageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_itme,
                parent, false);
        return new GroupMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindConversation((GroupMessageViewHolder) holder, position);
    }

    public void bindConversation(GroupMessageViewHolder holder, int position) {
        // sendDate must be numeric and is read as epoch milliseconds; HH prints 13:05 as 13:05.
        long millis = Long.parseLong(this.conversations.get(position).getSendDate());
        Date date = new Date(millis);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd  HH:mm ", Locale.ENGLISH);
        holder.dateText.setText(simpleDate.format(date));

        // Unlike ConversationAdapter, the sender id is compared to the session user id directly
        // with equals, not through String.valueOf, so it matches only when the two objects are
        // equal.
        if (this.conversations.get(position).getUserIdFrom().equals(SessionState.getInstance().getUserId())) {
            holder.background.setBackgroundResource(R.drawable.chat_to);
        } else {
            holder.background.setBackgroundResource(R.drawable.chat_from);
        }

        holder.messageText.setText(this.conversations.get(position).getMessage());
        // The email is the sender label on every row, the session user's own messages included.
        holder.emailText.setText(this.conversations.get(position).getEmail());
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public void setConversations(ArrayList<ChatGroupMessage> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }
}
