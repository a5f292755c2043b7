/*
 * Feeds each audio level the publisher reports into one MeterView, which turns the linear level
 * into a fill fraction and redraws; the activity reference is only stored.
 */
package com.fenrelor.OpenTok;

import com.opentok.android.PublisherKit;
import com.fenrelor.OpenTok.ui.MeterView;

class PublisherMeterListener implements PublisherKit.AudioLevelListener {
    final VoiceOnlyActivity activity;
    final MeterView meterView;

    PublisherMeterListener(VoiceOnlyActivity activity, MeterView meterView) {
        this.activity = activity;
        this.meterView = meterView;
    }

    @Override
    public void onAudioLevelUpdated(PublisherKit publisher, float audioLevel) {
        meterView.setMeterValue(audioLevel);
    }
}
