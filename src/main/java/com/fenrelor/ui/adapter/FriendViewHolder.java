/*
 * Binds one friend row's name and profile image and makes the whole row clickable by passing the
 * holder itself to FriendItemClickListener. The FriendClickCallback is kept in a package-private
 * field, where listeners in this package can reach it through the holder.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.fenrelor.R;

/**
 * The whole row is the tap target. Its listener is FriendItemClickListener, which reports to
 * FriendClickCallback.
 */
public class FriendViewHolder extends RecyclerView.ViewHolder {
    public RoundedImageView profileImage;
    public TextView nameText;
    FriendClickCallback callback;

    public FriendViewHolder(View itemView, FriendClickCallback callback) {
        super(itemView);
        this.callback = callback;
        nameText = (TextView) itemView.findViewById(R.id.txtFriendName);
        profileImage = (RoundedImageView) itemView.findViewById(R.id.imgFriendsProfile);
        itemView.setOnClickListener(new FriendItemClickListener(this));
    }
}
