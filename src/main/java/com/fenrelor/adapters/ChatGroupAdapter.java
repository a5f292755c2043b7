package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.eh;
import android.support.v7.widget.fh;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.d.a.ak;
import com.fenrelor.REST.model.chat.ChatGroup;
import com.fenrelor.ui.adapter.GroupCallback;
import com.fenrelor.ui.adapter.GroupViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class ChatGroupAdapter extends eh {

    private GroupCallback listener;
    private ArrayList<ChatGroup> groups;
    private Context context;

    /**
     * groups is kept as given and must be non-null before the count is read.
     */
    public ChatGroupAdapter(Context context, ArrayList<ChatGroup> groups, GroupCallback listener) {
        this.listener = listener;
        this.groups = groups;
        this.context = context;
    }

    @Override
    public fh a(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GroupViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chat_group_item,
                parent, false);
        return new GroupViewHolder(view, listener);
    }

    @Override
    public void a(fh holder, int position) {
        bindGroup((GroupViewHolder) holder, position);
    }

    public void bindGroup(GroupViewHolder holder, int position) {
        // The name is set on every bind; the image is loaded only when one exists.
        holder.nameText.setText(groups.get(position).getName());

        if (this.groups.get(position).getImage() != null) {
            ak.a(context).a(this.groups.get(position).getImage()).a(holder.profileImage);
        }
    }

    @Override
    public int a() {
        return groups.size();
    }

    /**
     * Replaces the list reference; the old list is left untouched.
     */
    public void setGroups(ArrayList<ChatGroup> a) {
        groups = a;
        c();
    }
}
