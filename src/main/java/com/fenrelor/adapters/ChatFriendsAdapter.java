/*
 * Lists contacts as rows showing full name and profile picture. Clicks are handled by the
 * ChatFriendCallback given to each holder. createHolder inflates list_chat_friends_itme, and
 * bindContact fills it by position. A null list at construction becomes an empty list, and
 * setContacts swaps the list and redraws everything.
 */
package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.ui.adapter.ChatFriendCallback;
import com.fenrelor.ui.adapter.ChatFriendViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class ChatFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ContactUser> contacts;
    private ChatFriendCallback listener;
    private Context context;

    public ChatFriendsAdapter(Context context, ArrayList<ContactUser> list, ChatFriendCallback listener) {
        this.listener = listener;
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.contacts = (list == null) ? new ArrayList<ContactUser>() : list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ChatFriendViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_friends_itme,
                parent, false);
        return new ChatFriendViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContact((ChatFriendViewHolder) holder, position);
    }

    public void bindContact(ChatFriendViewHolder holder, int position) {
        // First and last name are joined by one space, so "x" and "y" give "x y". A null part
        // prints as "null" through string concatenation.
        holder.nameText.setText(this.contacts.get(position).getName() + " " + this.contacts.get(position).getLastName());
        // Picasso is called only for a non-null URL and shows user_pic while loading. With a null
        // URL the image view is left as the layout or an earlier binding set it.
        if (this.contacts.get(position).getProfileImageUrl() != null) {
            Picasso.with(context)
                    .load(this.contacts.get(position).getProfileImageUrl())
                    .placeholder(R.drawable.user_pic)
                    .into(holder.profileImage);
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public void setContacts(ArrayList<ContactUser> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }
}
