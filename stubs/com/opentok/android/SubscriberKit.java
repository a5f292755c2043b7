/*
 * Stand-in for the OpenTok SDK's SubscriberKit (OpenTok's media service can't be had here): no
 * media is received; it keeps its stream, whether audio is subscribed, its audio level listener
 * (never called, there being no audio) and a plain view.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SubscriberKit {

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    private final Stream stream;
    private final View view;
    private boolean subscribeToAudio = true;
    private AudioLevelListener audioLevelListener;

    protected SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.view = new FrameLayout(context);
    }

    public Stream getStream() {
        return stream;
    }

    public View getView() {
        return view;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        this.audioLevelListener = listener;
    }

    public AudioLevelListener getAudioLevelListener() {
        return audioLevelListener;
    }
}
