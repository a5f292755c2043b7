/*
 * Binds a list of FriendItem entries to RecyclerView rows inflated from add_friends_view_item, and
 * gives each holder the shared AddFriendCallback. onCreateViewHolder and onBindViewHolder pass the
 * work to createHolder and bindFriend, which read the list by position. The list is kept by
 * reference, not copied. A caller that swaps it through setFriends or setFriendsAt therefore also
 * picks which change notification fires, and clearFriends empties that same list in place.
 */
package com.fenrelor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.fenrelor.ui.adapter.AddFriendCallback;
import com.fenrelor.ui.adapter.AddFriendViewHolder;
import com.fenrelor.j.addfriends.FriendItem;
import com.fenrelor.fenrelor.R;

import java.util.ArrayList;

public class AddFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AddFriendCallback listener;
    private ArrayList<FriendItem> friends;
    private Context context;

    public AddFriendsAdapter(ArrayList<FriendItem> friends, AddFriendCallback listener, Context context) {
        this.listener = listener;
        this.friends = friends;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AddFriendViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_friends_view_item,
                parent, false);
        return new AddFriendViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFriend((AddFriendViewHolder) holder, position);
    }

    public void bindFriend(AddFriendViewHolder holder, int position) {
        // A row with a null image URL shows the bundled user_pic drawable, and any other URL is
        // loaded into the holder's image by Picasso.
        if (friends.get(position).getImageUrl() != null) {
            Picasso.with(context).load(friends.get(position).getImageUrl())
                    .into(holder.profileImage);
        } else {
            holder.profileImage.setImageResource(R.drawable.user_pic);
        }
        // The label is the item's contact value, not a separate name field.
        holder.nameText.setText(friends.get(position).getContact());
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public void setFriends(ArrayList<FriendItem> friends) {
        this.friends = friends;
        // Replaces the list, then reports a single insertion at position 0, so RecyclerView adds
        // one top row instead of rebinding every row.
        notifyItemInserted(0);
    }

    public void setFriendsAt(int index, ArrayList<FriendItem> friends) {
        this.friends = friends;
        // Replaces the list and reports one removal at index, so with index 2 the rows after it
        // move up by one. The new list is expected to be the old one minus that row.
        notifyItemRemoved(index);
    }

    public void clearFriends() {
        // Clears the same list instance that the constructor or a setter received, so the caller's
        // list empties too.
        friends.clear();
        notifyDataSetChanged();
    }

}
