/*
 * Shows the messages of one conversation as chat bubbles. Each row gets a formatted send time, the
 * message text, and a sender label and background that depend on whether the session user sent it.
 * For messages from others, the isMonitor flag fixed at construction decides whether the label is
 * a monitor id or a name looked up through DataBaseProvider. setConversations swaps the list and
 * redraws all rows.
 */
package com.fenrelor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.chat.ConversationMessage;
import com.fenrelor.ui.adapter.MessageViewHolder;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.model.SessionState;
import com.fenrelor.fenrelor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private DataBaseProvider dataBase;
    private ArrayList<ConversationMessage> conversations;
    /**
     * Set once in the constructor; when true, other senders are labelled by id instead of by
     * looked-up name.
     */
    private boolean isMonitor;

    public ConversationAdapter(ArrayList<ConversationMessage> list, DataBaseProvider dataBase, boolean isMonitor) {
        conversations = list;
        this.isMonitor = isMonitor;
        this.dataBase = dataBase;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MessageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_itme,
                parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindConversation((MessageViewHolder) holder, position);
    }

    public void bindConversation(MessageViewHolder holder, int position) {
        // sendDate is a string of epoch milliseconds and is formatted in the device's default time
        // zone. A non-numeric value makes parseLong throw NumberFormatException during binding.
        long millis = Long.parseLong(this.conversations.get(position).getSendDate());
        Date date = new Date(millis);
        // HH is a 24-hour clock, so 13:05 prints as 13:05.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd  HH:mm ", Locale.ENGLISH);
        holder.dateText.setText(simpleDate.format(date));

        // Rows whose sender id, as a string, equals the session user id are drawn as own messages
        // labelled "Me".
        if (String.valueOf(this.conversations.get(position).getUserIdFrom()).equals(SessionState.getInstance().getUserId())) {
            // chat_to marks the session user's own messages and chat_from everyone else's.
            holder.background.setBackgroundResource(R.drawable.chat_to);
            holder.emailText.setText("Me");
        } else {
            if (isMonitor) {
                // With sender 42 the label reads "Monitor: 42".
                holder.emailText.setText("Monitor: " + this.conversations.get(position).getUserIdFrom());
            } else {
                // The sender id is turned into a string and resolved to a display name by the
                // database provider.
                holder.emailText.setText(dataBase.getUserNameById(String.valueOf(this.conversations.get(position).getUserIdFrom())));
            }

            holder.background.setBackgroundResource(R.drawable.chat_from);
        }

        holder.messageText.setText(this.conversations.get(position).getMessage());

    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public void setConversations(ArrayList<ConversationMessage> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }
}
