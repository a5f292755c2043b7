package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Reports taps on the notification row body, passing getAdapterPosition() at tap time.
 */
class NotificationClickListener implements View.OnClickListener {
    final NotificationViewHolder holder;

    NotificationClickListener(NotificationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onNotificationItemClick(holder.getAdapterPosition());
    }
}
