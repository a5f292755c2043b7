/*
 * Stand-in for the OpenTok SDK's SubscriberKit (OpenTok's media service can't be had here): no
 * media is received; it keeps its stream and whether audio is subscribed. There is no audio, so
 * its audio level listener would never be called and is not kept.
 */
package com.opentok.android;

import android.content.Context;

public class SubscriberKit {

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    private final Stream stream;
    private boolean subscribeToAudio = true;

    protected SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
    }

    public Stream getStream() {
        return stream;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
    }
}
