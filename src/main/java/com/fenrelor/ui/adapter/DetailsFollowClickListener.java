/*
 * Sends a tap on the details header's follow view to DetailsCallback.onFollowClick, which takes no
 * position.
 */
package com.fenrelor.ui.adapter;

import android.view.View;

class DetailsFollowClickListener implements View.OnClickListener {
    final DetailsViewHolder holder;

    DetailsFollowClickListener(DetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.callback.onFollowClick();
    }
}
