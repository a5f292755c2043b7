package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.eh;
import android.support.v7.widget.fh;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.d.a.ak;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.ui.adapter.ChatFriendCallback;
import com.fenrelor.ui.adapter.ChatFriendViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class ChatFriendsAdapter extends eh {

    private ArrayList<ContactUser> contacts;
    private ChatFriendCallback listener;
    private Context context;

    public ChatFriendsAdapter(Context context, ArrayList<ContactUser> list, ChatFriendCallback listener) {
        this.listener = listener;
        this.context = context;
        // A null list becomes an empty one, so the count and binding never see null; setContacts
        // has no such guard.
        this.contacts = (list == null) ? new ArrayList<ContactUser>() : list;
    }

    @Override
    public fh a(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ChatFriendViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_friends_itme,
                parent, false);
        return new ChatFriendViewHolder(view, listener);
    }

    @Override
    public void a(fh holder, int position) {
        bindContact((ChatFriendViewHolder) holder, position);
    }

    public void bindContact(ChatFriendViewHolder holder, int position) {
        // First and last name are joined with one space; a null part prints as "null".
        holder.nameText.setText(this.contacts.get(position).getName() + " " + this.contacts.get(position).getLastName());
        if (this.contacts.get(position).getProfileImageUrl() != null) {
            ak.a(context)
                    .a(this.contacts.get(position).getProfileImageUrl())
                    .b(R.drawable.user_pic)
                    .a(holder.profileImage);
        }
    }

    @Override
    public int a() {
        return contacts.size();
    }

    /**
     * Replaces the list reference; the old list is left untouched.
     */
    public void setContacts(ArrayList<ContactUser> a) {
        contacts = a;
        c();
    }
}
