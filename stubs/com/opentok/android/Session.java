/*
 * Stand-in for the OpenTok SDK's Session (OpenTok's media service can't be had here): connect
 * calls onConnected on its listener at once and disconnect calls onDisconnected; no other
 * participant ever joins, so onStreamReceived is never called. It keeps what it publishes
 * (getPublishers) and whether it is connected (isConnected); subscribing has nothing to receive,
 * so subscribers are not kept. Nothing is recorded here, so the archive listener is not kept.
 */
package com.opentok.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ArchiveListener {
        void onArchiveStarted(Session session, String id, String name);

        void onArchiveStopped(Session session, String id);
    }

    private final String sessionId;
    private final List<PublisherKit> publishers = new ArrayList<>();
    private SessionListener sessionListener;
    private boolean connected;

    /**
     * The context and API key are ignored; the SDK's Session uses them to reach the OpenTok
     * service, and this one only keeps the session id.
     */
    public Session(Context context, String apiKey, String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setArchiveListener(ArchiveListener listener) {
    }

    public void connect(String token) {
        connected = true;
        if (sessionListener != null) {
            sessionListener.onConnected(this);
        }
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        publishers.clear();
        if (sessionListener != null) {
            sessionListener.onDisconnected(this);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void publish(PublisherKit publisher) {
        publishers.add(publisher);
    }

    public void subscribe(SubscriberKit subscriber) {
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    public List<PublisherKit> getPublishers() {
        return Collections.unmodifiableList(publishers);
    }
}
