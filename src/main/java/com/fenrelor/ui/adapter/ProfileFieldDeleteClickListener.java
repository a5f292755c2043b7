package com.fenrelor.ui.adapter;

import android.view.View;

/**
 * Holds its own reference to the callback, so reassigning the holder's field does not affect it.
 */
class ProfileFieldDeleteClickListener implements View.OnClickListener {
    final ProfileFieldViewHolder holder;
    final ProfileFieldCallback callback;

    ProfileFieldDeleteClickListener(ProfileFieldViewHolder holder, ProfileFieldCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition() is read at tap time, not when the listener was created.
        callback.onProfileFieldDelete(holder.getAdapterPosition());
    }
}
