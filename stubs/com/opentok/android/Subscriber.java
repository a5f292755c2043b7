/*
 * Stand-in for the OpenTok SDK's Subscriber (OpenTok's media service can't be had here); see
 * SubscriberKit.
 */
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {
    public Subscriber(Context context, Stream stream) {
        super(context, stream);
    }
}
