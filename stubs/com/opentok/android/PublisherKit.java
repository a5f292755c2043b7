/*
 * Stand-in for the OpenTok SDK's PublisherKit (OpenTok's media service can't be had here): no
 * media is captured; it keeps whether audio is published. There is no audio, so its audio level
 * listener would never be called and is not kept.
 */
package com.opentok.android;

import android.content.Context;

public class PublisherKit {

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float audioLevel);
    }

    private boolean publishAudio = true;

    protected PublisherKit(Context context) {
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
    }
}
