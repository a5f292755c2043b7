/*
 * Stand-in for the OpenTok SDK's PublisherKit (OpenTok's media service can't be had here): no
 * media is captured; it keeps whether audio is published, its audio level listener (never called,
 * there being no audio) and a plain view.
 */
package com.opentok.android;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PublisherKit {

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float audioLevel);
    }

    private final String name;
    private final View view;
    private boolean publishAudio = true;
    private AudioLevelListener audioLevelListener;

    protected PublisherKit(Context context, String name) {
        this.name = name;
        this.view = new FrameLayout(context);
    }

    public String getName() {
        return name;
    }

    public View getView() {
        return view;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        this.audioLevelListener = listener;
    }

    public AudioLevelListener getAudioLevelListener() {
        return audioLevelListener;
    }
}
