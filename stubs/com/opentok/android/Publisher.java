/*
 * Stand-in for the OpenTok SDK's Publisher (OpenTok's media service can't be had here); see
 * PublisherKit.
 */
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    public Publisher(Context context) {
        super(context);
    }
}
