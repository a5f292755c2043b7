/*
 * Sends a tap on a group row's body to the holder's GroupCallback as onGroupClick, with the
 * tap-time adapter position.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class GroupClickListener implements View.OnClickListener {
    final GroupViewHolder holder;

    GroupClickListener(GroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onGroupClick(holder.getAdapterPosition());
    }
}
