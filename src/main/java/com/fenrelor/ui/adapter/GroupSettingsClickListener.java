/*
 * Sends a tap on a group row's settings button to GroupCallback.onGroupSettings, with the adapter
 * position read at tap time.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class GroupSettingsClickListener implements View.OnClickListener {
    final GroupViewHolder holder;

    GroupSettingsClickListener(GroupViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onGroupSettings(holder.getAdapterPosition());
    }
}
