/*
 * Binds one group row's name and profile image and gives it three tap targets: the row body, a
 * settings button and a delete button. Each target has a listener that reports to the same
 * GroupCallback with the row's adapter position. The buttons are found inside itemView, so a tap
 * on a button reaches its own listener and not the row's.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrelor.fenrelor.R;

public class GroupViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public RoundedImageView profileImage;
    GroupCallback callback;

    public GroupViewHolder(View itemView, GroupCallback callback) {
        super(itemView);
        this.callback = callback;
        nameText = (TextView) itemView.findViewById(R.id.txtGroupListName);
        profileImage = (RoundedImageView) itemView.findViewById(R.id.imgChatGroupProfile);
        itemView.setOnClickListener(new GroupClickListener(this));
        itemView.findViewById(R.id.btnGroupSettings)
                .setOnClickListener(new GroupSettingsClickListener(this));
        itemView.findViewById(R.id.btnGroupDelete)
                .setOnClickListener(new GroupDeleteClickListener(this));
    }
}
