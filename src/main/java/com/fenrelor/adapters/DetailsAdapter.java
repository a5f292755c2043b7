/*
 * Builds an occurrence's detail screen as one list. Position 0 is a header filled from a key/value
 * map (title, description, date, user, likes, dislikes, follow state, icon), and each later
 * position is a comment from the OccurrenceComment list. The constructor puts a null placeholder
 * at index 0 of the list so positions line up with list indexes. getItemViewType returns 0 for
 * that row, so createHolder inflates the header layout for it. readOnly hides the dislike control
 * on every row, and setDetails swaps the header map and redraws.
 */
package com.fenrelor.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelor.REST.model.OccurrenceComment;
import com.fenrelor.ui.adapter.DetailsCallback;
import com.fenrelor.ui.adapter.DetailsViewHolder;
import com.fenrelor.fenrelor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OccurrenceComment> items;
    private HashMap<String, Object> details;
    private DetailsCallback listener;
    /**
     * Fixed at construction and applied to the dislike control of both header and comment rows.
     */
    private final boolean readOnly;
    private Activity activity;

    public DetailsAdapter(Activity activity, List<OccurrenceComment> items, HashMap<String, Object> details,
                          DetailsCallback listener, boolean readOnly) {
        // A null list is replaced by a new empty one. A non-null list is changed in place, so the
        // caller's list also gains the leading null.
        if (items == null)
            items = new ArrayList<>();
        // position 0 is reserved for the header row
        items.add(0, null);
        this.items = items;
        this.details = details;
        this.listener = listener;
        this.readOnly = readOnly;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DetailsViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType 0 selects the header layout; getItemViewType(int) returns 0 only for position 0.
        View view = viewType == 0
                ? inflater.inflate(R.layout.details_header_item, parent, false)
                : inflater.inflate(R.layout.details_body_item, parent, false);
        return new DetailsViewHolder(view, viewType, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDetail((DetailsViewHolder) holder, position);
    }

    public void bindDetail(DetailsViewHolder holder, int position) {

        holder.dislikeView.setVisibility(readOnly ? View.GONE : View.VISIBLE);

        if (position == 0) {
            // toString() is called on each header value, so every key read here must be present
            // and non-null.
            holder.title.setText(details.get("title").toString());
            holder.description.setText(details.get("description").toString());
            holder.date.setText(details.get("date").toString());
            holder.userName.setText(details.get("userName").toString());
            holder.likes.setText(details.get("likes").toString());
            holder.dislikes.setText(details.get("dislikes").toString());

            // "follow" and "dateOcurrence" are cast to Boolean and "icon" to Integer, so the map
            // must hold those types under those keys.
            if((Boolean) details.get("follow")){
                holder.followButton.setText("Following");
            }else{
                holder.followButton.setText("Follow");
            }

            // When dateOcurrence is true the date value is shown as stored after the localized
            // prefix. Otherwise it is read as epoch milliseconds and formatted.
            if((Boolean) details.get("dateOcurrence")){
                holder.date.setText(activity.getResources().getText(R.string.detalis_date_issues) + " " + details.get("date"));
            }else{
                long millis = Long.parseLong(details.get("date").toString());
                Date date = new Date(millis);
                // hh is a 12-hour clock and the pattern has no AM/PM marker, so 13:05 prints as
                // 01:05.
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd  hh:mm ", Locale.ENGLISH);
                holder.date.setText(activity.getResources().getText(R.string.detalis_date_issues) + " " + simpleDate.format(date));
            }

            holder.icon.setImageResource((Integer) details.get("icon"));
        } else {
            // Comment rows read items at the same position, which lines up because index 0 holds
            // the placeholder; position 1 is the first real comment.
            long millis = Long.parseLong(this.items.get(position).getDate());
            Date date = new Date(millis);
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd  hh:mm ", Locale.ENGLISH);
            holder.date.setText(simpleDate.format(date));
            holder.userName.setText(this.items.get(position).getCreatedBy());
            holder.comment.setText(this.items.get(position).getComment());
            // Like and dislike counts go through String.valueOf so setText gets text rather than a
            // number.
            holder.likes.setText(String.valueOf(this.items.get(position).getLikes()));
            holder.dislikes.setText(String.valueOf(this.items.get(position).getDislikes()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is type 0 (header), and every other row is type 1 (comment body).
        return position == 0 ? 0 : 1;
    }

    public void setDetails(HashMap<String, Object> details) {
        // Removes and re-adds the null at index 0, so the list size and comment positions stay the
        // same. The list must already have its header slot.
        items.remove(0);
        items.add(0, null);
        this.details = details;
        notifyDataSetChanged();
    }
}
