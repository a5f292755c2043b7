/*
 * Shows a list of strings as profile_add_information_item rows, one string as each row's field
 * text, with the same callback passed to every holder; setItems swaps the list and redraws every
 * row.
 */
package com.fenrelor.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.ui.adapter.ProfileFieldCallback;
import com.fenrelor.ui.adapter.ProfileFieldViewHolder;
import com.fenrelor.fenrelor.R;

import java.util.List;

public class ProfileInfoAdapter extends RecyclerView.Adapter<ProfileFieldViewHolder>
{

    private List<String> items;
    private ProfileFieldCallback listener;

    public ProfileInfoAdapter(List<String> items, ProfileFieldCallback listener)
    {
        this.items = items;
        this.listener = listener;

    }
    @Override
    public ProfileFieldViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.profile_add_information_item, parent, false);
        return new ProfileFieldViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ProfileFieldViewHolder holder, int position) {
            holder.fieldText.setText(items.get(position));
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows, so the adapter can be built or reset with null, and
        // onBindViewHolder is then never called.
        return (items != null) ? items.size() : 0;
    }


    /**
     * Update item list
     *
     */
    public void setItems(List<String> items)
    {
        // The new list is stored by reference and not sorted; a null here gives an empty list.
        this.items = items;
        this.notifyDataSetChanged();

    }

}
