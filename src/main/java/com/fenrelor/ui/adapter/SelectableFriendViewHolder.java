/*
 * Binds one selectable friend row, its name text, a selected indicator and a profile image, and
 * reports a tap anywhere on the row to SelectableFriendCallback with the adapter position. The
 * indicator is exposed as a public field, and this class never shows or hides it.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.fenrelor.R;

public class SelectableFriendViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView selectedIndicator;
    public RoundedImageView profileImage;
    SelectableFriendCallback callback;

    public SelectableFriendViewHolder(View itemView, SelectableFriendCallback callback) {
        super(itemView);
        this.callback = callback;
        nameText = (TextView) itemView.findViewById(R.id.txtAddFriendName);
        selectedIndicator = (ImageView) itemView.findViewById(R.id.listSelectorUserSelected);
        profileImage = (RoundedImageView) itemView.findViewById(R.id.imgFriendsProfile);
        itemView.setOnClickListener(new SelectableFriendClickListener(this));
    }
}
