/*
 * Shows one row per chat and decides for each row whether it is a direct chat (group id 0) or a
 * group chat. From that it fills the name, icon, last message and button visibility. For a direct
 * chat the other participant is worked out from the from/to ids against currentUserId, then shown
 * either as a monitor label or by looking the user up through ContactLoader. A group chat uses its
 * own name and image. A null starting list is replaced by an empty one, and setMessages swaps the
 * list and redraws all rows.
 */
package com.fenrelor.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.chat.ChatMessage;
import com.fenrelor.ui.adapter.ConversationCallback;
import com.fenrelor.ui.adapter.ConversationViewHolder;
import com.fenrelor.database.TableContacts;
import com.fenrelor.presenter.contact.ContactLoader;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Created once in the constructor and reused for every contact lookup in bindMessage.
     */
    private ContactLoader contactLoader;

    private ArrayList<ChatMessage> messages;
    private Context context;
    private ConversationCallback listener;
    private Activity activity;
    /**
     * Compared with the sender and receiver ids of each message; bindMessage unboxes it, so it has
     * to be non-null.
     */
    private final Long currentUserId;

    public ChatAdapter(Context ctx, ArrayList<ChatMessage> list, ConversationCallback conversationListener, Long currentUserId, Activity activity) {
        this.currentUserId = currentUserId;
        // Turning a null list into an empty one lets getItemCount return 0 instead of failing on
        // first layout.
        list = (list == null) ? new ArrayList<ChatMessage>() : list;
        contactLoader = new ContactLoader();
        context = ctx;
        messages = list;
        listener = conversationListener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ConversationViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_item,
                parent, false);
        return new ConversationViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessage((ConversationViewHolder) holder, position);
    }

    public void bindMessage(ConversationViewHolder holder, int position) {

        // Button visibility depends on chat kind and ownership. Direct chats hide both buttons,
        // group chats the user does not own show only delete, and owned group chats show only
        // settings. Every branch sets both buttons because recycled holders keep the previous
        // row's visibility.
        if(messages.get(position).getGroupId() == 0){
            holder.settingsButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else if(!messages.get(position).getIsOwner()){
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.settingsButton.setVisibility(View.GONE);
        }else{
            holder.deleteButton.setVisibility(View.GONE);
            holder.settingsButton.setVisibility(View.VISIBLE);
        }

        holder.lastMessageText.setText(this.messages.get(position).getMessage());

        if (this.messages.get(position).getGroupId() == 0) {
            // Picks whichever id is not the current user. With current user 7, a message from 7 to
            // 12 gives 12, and a message from 12 to 7 also gives 12.
            long otherUserId = (this.messages.get(position).getUserIdTo().longValue() == this.currentUserId.longValue()) ? this.messages.get(position).getUserIdFrom() : this.messages.get(position).getUserIdTo();

            // The monitor flag is read for the other side: toMonitor when the current user sent
            // the message, fromMonitor otherwise.
            boolean isMonitor = false;
            if(this.currentUserId.equals(this.messages.get(position).getUserIdFrom())){
                isMonitor = this.messages.get(position).getToMonitor();
            }else{
                isMonitor = this.messages.get(position).getFromMonitor();
            }

            if (isMonitor) {
                // A monitor is shown by its raw id, so other user 12 reads "Monitor: 12", with the
                // default user_pic icon.
                holder.senderName.setText("Monitor: " + otherUserId);
                holder.chatIcon.setImageResource(R.drawable.user_pic);
            } else {
                // The id is looked up as a string, and a null result means the user is not among
                // the local contacts.
                TableContacts contact = this.contactLoader.findContactByUserId(String.valueOf(otherUserId));
                if (contact != null) {
                    holder.senderName.setText(contact.getContactName() + " " + contact.getLastName());
                    if (contact.getContactImage() != null) {
                        Picasso.with(context).load(contact.getContactImage()).into(holder.chatIcon);
                    } else {
                        holder.chatIcon.setImageResource(R.drawable.user_pic);
                    }
                } else {
                    // An unknown user falls back to the default chat title string.
                    holder.senderName.setText(this.activity.getResources().getText(R.string.title_default_chat));
                }
            }
        } else {
            // Group chats ignore the participant ids and show the chat's own name and image.
            holder.senderName.setText(this.messages.get(position).getChatName());
            if (this.messages.get(position).getImage() != null) {
                Picasso.with(context).load(this.messages.get(position).getImage()).into(holder.chatIcon);
            } else {
                holder.chatIcon.setImageResource(R.drawable.user_pic);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setMessages(ArrayList<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }
}
