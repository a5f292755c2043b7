/*
 * Stand-in for the OpenTok SDK's Stream (OpenTok's media service can't be had here): a stream id
 * and the name shown for it.
 */
package com.opentok.android;

public class Stream {
    private final String streamId;
    private final String name;

    public Stream(String streamId, String name) {
        this.streamId = streamId;
        this.name = name;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }
}
