/*
 * Supplies list rows for the activity's subscribers list, reading that list at each call rather
 * than keeping a copy. getView inflates a row, shows the subscriber's stream name, gives the row's
 * MeterView its mute and unmute icons, points the subscriber's audio level callbacks at that meter
 * through SubscriberMeterListener, and sends meter taps to SubscriberMuteListener so they mute
 * that subscriber and dim the row.
 */
package com.fenrelor.OpenTok;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.opentok.android.Subscriber;
import com.fenrelor.OpenTok.ui.MeterView;
import com.fenrelor.fenrelor.R;

public class SubscriberListAdapter extends BaseAdapter {
    private final Context context;
    final VoiceOnlyActivity activity;
    /**
     * Row layout; it has to contain views with the ids subscribername, subscriberpicture and
     * volume, because getView casts the results of findViewById and uses them without null checks.
     */
    int layoutResId;


    SubscriberListAdapter(VoiceOnlyActivity activity, Context context, int layoutResId) {
        this.activity = activity;
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view argument is never reused, so each call builds a new row; attachToRoot is false
        // because the list attaches the row itself.
        View rowView = inflater.inflate(layoutResId, parent, false);
        Subscriber subscriber = activity.subscribers.get(position);

        TextView textView = (TextView) rowView.findViewById(R.id.subscribername);
        textView.setText(subscriber.getStream().getName());

        ImageView subscriberPicture = (ImageView) rowView.findViewById(R.id.subscriberpicture);

        MeterView volume = (MeterView) rowView.findViewById(R.id.volume);

        // Both icons are decoded again on every getView call.
        Bitmap unmuteSubscriberIcon = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.unmute_sub);
        Bitmap muteSubscriberIcon = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.mute_sub);

        volume.setImages(unmuteSubscriberIcon, muteSubscriberIcon);

        // From here on, this subscriber's audio levels drive this row's meter.
        subscriber.setAudioLevelListener(new SubscriberMeterListener(this, volume));
        volume.setOnClickListener(new SubscriberMuteListener(this, subscriber, textView, subscriberPicture));

        return rowView;
    }

    @Override
    public int getCount() {
        // Counts come from the live list, so a change to it shows only after the adapter's
        // observers are notified.
        return this.activity.subscribers.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.subscribers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows are told apart by position only.
        return 0;
    }
}
