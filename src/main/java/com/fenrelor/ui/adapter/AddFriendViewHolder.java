/*
 * Holds the name text and profile image of one add-friend row, and wires its delete button to an
 * AddFriendButtonClickListener that reports to the given AddFriendCallback. The callback sits in a
 * package-private field, which the listener reads through the holder on each tap.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.fenrelor.R;

public class AddFriendViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public RoundedImageView profileImage;
    AddFriendCallback callback;

    public AddFriendViewHolder(View itemView, AddFriendCallback callback) {
        super(itemView);
        this.callback = callback;
        nameText = (TextView) itemView.findViewById(R.id.txtAddFriendName);
        profileImage = (RoundedImageView) itemView.findViewById(R.id.imgFriendsProfile);
        itemView.findViewById(R.id.btnAddFriendsDelete).setOnClickListener(new AddFriendButtonClickListener(this));
    }
}
