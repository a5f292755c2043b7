/*
 * Binds one friend-list row, its profile image, name and permissions icon, and wires the delete
 * button and the permissions icon to listeners that report to the given FriendListCallback with
 * the row's adapter position. This holder sets no listener on the row body, so in this code only
 * those two views react to taps.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.fenrelor.R;

public class FriendListViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView profileImage;
    public TextView nameText;
    public ImageView permissionsButton;

    FriendListCallback callback;

    public FriendListViewHolder(View itemView, FriendListCallback callback) {
        super(itemView);
        this.callback = callback;
        permissionsButton = (ImageView) itemView.findViewById(R.id.btnFriendPermissions);
        itemView.findViewById(R.id.btnFriendDelete)
                .setOnClickListener(new FriendListDeleteClickListener(this));
        permissionsButton.setOnClickListener(new FriendPermissionsClickListener(this));
        profileImage = (RoundedImageView) itemView.findViewById(R.id.imgFriendsProfile);
        nameText = (TextView) itemView.findViewById(R.id.txtFriendsProfileName);
    }
}
