/*
 * Applies a tap on the publisher's MeterView to the activity's publisher, turning its audio
 * publishing off while the meter is muted and back on when unmuted.
 */
package com.fenrelor.OpenTok;

import com.fenrelor.OpenTok.ui.MeterClickListener;
import com.fenrelor.OpenTok.ui.MeterView;

class PublishToggleListener implements MeterClickListener {
    final VoiceOnlyActivity activity;

    PublishToggleListener(VoiceOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMeterClick(MeterView meter) {
        // MeterView flips its muted flag before calling back, so isMuted() already reports the
        // state the tap produced.
        activity.publisher.setPublishAudio(!meter.isMuted());
    }
}
