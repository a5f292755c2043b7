/*
 * Shows contacts on the map screen as rows with full name and profile image, and gives clicks to
 * the FriendClickCallback on each holder. A null list at construction becomes empty. getItemCount
 * also counts a null list as zero rows, which covers a null passed to setFriends. setFriends
 * replaces the list and redraws everything.
 */
package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.ui.adapter.FriendClickCallback;
import com.fenrelor.ui.adapter.FriendViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class MapFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ContactUser> friends;
    private FriendClickCallback listener;
    private Context context;

    public MapFriendsAdapter(ArrayList<ContactUser> list, FriendClickCallback listener, Context context) {
        this.context = context;
        this.listener = listener;
        this.friends = (list == null) ? new ArrayList<ContactUser>() : list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FriendViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_view_friends_item,
                parent, false);
        return new FriendViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFriend((FriendViewHolder) holder, position);
    }

    public void bindFriend(FriendViewHolder holder, int position) {
        // First and last name are joined by one space, so "x" and "y" give "x y".
        holder.nameText.setText(this.friends.get(position).getName() + " " + this.friends.get(position).getLastName());
        // A non-null URL is loaded by Picasso, and a null URL shows the bundled user_pic drawable.
        if (this.friends.get(position).getProfileImageUrl() != null) {
            Picasso.with(context).load(this.friends.get(position).getProfileImageUrl()).into(holder.profileImage);
        } else {
            holder.profileImage.setImageResource(R.drawable.user_pic);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (friends != null) ? friends.size() : 0;
    }

    public void setFriends(ArrayList<ContactUser> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }
}
