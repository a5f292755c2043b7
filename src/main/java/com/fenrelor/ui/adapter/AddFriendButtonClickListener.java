/*
 * Forwards a tap on the add-friend row's delete button to the holder's callback, using the
 * position read at tap time.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class AddFriendButtonClickListener implements View.OnClickListener {
    final AddFriendViewHolder holder;

    AddFriendButtonClickListener(AddFriendViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onAddFriendDelete(holder.getAdapterPosition());
    }
}
