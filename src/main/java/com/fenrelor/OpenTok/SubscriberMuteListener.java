/*
 * Handles a tap on a subscriber row's meter by switching whether that subscriber's audio is
 * received and dimming the row's name and picture while it is muted.
 */
package com.fenrelor.OpenTok;

import android.widget.ImageView;
import android.widget.TextView;

import com.opentok.android.Subscriber;
import com.fenrelor.OpenTok.ui.MeterClickListener;
import com.fenrelor.OpenTok.ui.MeterView;

class SubscriberMuteListener implements MeterClickListener {
    final SubscriberListAdapter adapter;
    final Subscriber subscriber;
    final TextView nameView;
    final ImageView pictureView;

    SubscriberMuteListener(SubscriberListAdapter adapter, Subscriber subscriber, TextView nameView,
                           ImageView pictureView) {
        this.adapter = adapter;
        this.subscriber = subscriber;
        this.nameView = nameView;
        this.pictureView = pictureView;
    }

    @Override
    public void onMeterClick(MeterView meter) {
        // The meter has already flipped its state, so a tap that mutes the meter stops receiving
        // this subscriber's audio.
        subscriber.setSubscribeToAudio(!meter.isMuted());
        // Muted rows drop to 70% opacity; unmuted rows return to full opacity.
        float alpha = meter.isMuted() ? 0.7f : 1.0f;
        nameView.setAlpha(alpha);
        pictureView.setAlpha(alpha);
    }
}
