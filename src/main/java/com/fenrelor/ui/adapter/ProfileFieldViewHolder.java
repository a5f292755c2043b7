/*
 * Binds one profile field row's text and wires its delete icon to a
 * ProfileFieldDeleteClickListener. That listener receives the callback directly instead of reading
 * it from the holder, since the holder keeps its callback in a private field.
 */
package com.fenrelor.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;

public class ProfileFieldViewHolder extends RecyclerView.ViewHolder {
    private ProfileFieldCallback callback;
    public TextView fieldText;

    public ProfileFieldViewHolder(View itemView, ProfileFieldCallback callback) {
        super(itemView);
        this.callback = callback;
        itemView.findViewById(R.id.imgProfileListDelete).setOnClickListener(new ProfileFieldDeleteClickListener(this, callback));
        fieldText = (TextView) itemView.findViewById(R.id.lblProfileAddListField);
    }
}
