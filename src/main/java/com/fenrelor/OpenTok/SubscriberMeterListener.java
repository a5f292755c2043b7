/*
 * Forwards each audio level a subscriber reports to the MeterView of its list row, which maps it
 * to a fill fraction and redraws.
 */
package com.fenrelor.OpenTok;

import com.opentok.android.SubscriberKit;
import com.fenrelor.OpenTok.ui.MeterView;

class SubscriberMeterListener implements SubscriberKit.AudioLevelListener {
    final SubscriberListAdapter adapter;
    final MeterView meterView;

    SubscriberMeterListener(SubscriberListAdapter adapter, MeterView meterView) {
        this.adapter = adapter;
        this.meterView = meterView;
    }

    @Override
    public void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel) {
        meterView.setMeterValue(audioLevel);
    }
}
