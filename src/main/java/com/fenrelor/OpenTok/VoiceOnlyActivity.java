/*
 * Joins an OpenTok audio session whose id and token come from a RoboSpice keys request, then keeps
 * the screen in step with the session callbacks. Only a response code of 200 reaches connect.
 * Publishing waits for onConnected. onStreamReceived and onStreamDropped change subscribers, and
 * each change is followed by notifyDataSetChanged on the adapter that was built with this
 * activity.
 */
package com.fenrelor.OpenTok;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.octo.android.robospice.SpiceManager;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.fenrelor.OpenTok.ui.MeterView;
import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.keys.KeysResponse;
import com.fenrelor.REST.model.keys.SessionKeysRequest;
import com.fenrelor.REST.request.OpenTokTask;
import com.fenrelor.fenrelor.R;
import com.fenrelor.prefs.SettingsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio call with a friend: asks the server for the keys of the friend's session (extra "userId"),
 * joins it, publishes the microphone and lists everyone else who publishes, each with a meter that
 * mutes them. A tap on the own meter mutes the microphone.
 */
public class VoiceOnlyActivity extends Activity implements Session.SessionListener, Session.ArchiveListener {

    /**
     * The OpenTok project key is not in the source; the session and token come from the server.
     */
    static final String API_KEY = "";

    /**
     * Stays null until the keys request succeeds with code 200, which is why onDestroy checks it
     * before disconnecting.
     */
    public Session session;
    public Publisher publisher;
    /**
     * Holds one entry per received stream, in arrival order; an entry is removed by stream id when
     * its stream drops.
     */
    public List<Subscriber> subscribers = new ArrayList<>();

    private SubscriberListAdapter adapter;
    private MeterView publisherMeter;
    private SpiceManager spiceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_only);

        adapter = new SubscriberListAdapter(this, this, R.layout.voice_subscriber_item);
        ((ListView) findViewById(R.id.subscriberlist)).setAdapter(adapter);
        publisherMeter = (MeterView) findViewById(R.id.publishermeter);
        publisherMeter.setOnClickListener(new PublishToggleListener(this));

        // The friend's session: the keys are asked for with the friend's id as the keys user.
        SettingsStore settings = new SettingsStore(this);
        SessionKeysRequest request = new SessionKeysRequest();
        request.setUserId(settings.getUserId());
        // Long.valueOf throws NumberFormatException when the extra is missing or not a whole
        // number, so onCreate fails before any request is sent.
        request.setUserIdKeys(Long.valueOf(getIntent().getStringExtra("userId")));
        request.setSessionId(settings.getSessionId());

        // start must run before executeRequest below; the matching shouldStop is in onDestroy.
        spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(this);
        new SpiceRequestRunner<KeysResponse>(spiceManager, KeysResponse.class) {
            @Override
            protected void onRequestSuccess(KeysResponse response) {
                super.onRequestSuccess(response);
                // Any other code leaves session null, so no call is joined and no error is shown.
                if (response.getKeysResult().getResponseCode() == 200) {
                    // The admin token from the response is the token that session.connect uses.
                    connect(response.getKeysResult().getSessionId(), response.getKeysResult().getAdminToken());
                }
            }
        }.executeRequest(new OpenTokTask(request));
    }

    private void connect(String sessionId, String token) {
        session = new Session(this, API_KEY, sessionId);
        session.setSessionListener(this);
        session.setArchiveListener(this);
        // Connecting is asynchronous; the publisher is created only once onConnected fires.
        session.connect(token);
    }

    @Override
    protected void onDestroy() {
        if (session != null) {
            session.disconnect();
        }
        spiceManager.shouldStop();
        super.onDestroy();
    }

    @Override
    public void onConnected(Session session) {
        publisher = new Publisher(this);
        // The audio level listener drives publisherMeter, the same view that was given the
        // PublishToggleListener in onCreate.
        publisher.setAudioLevelListener(new PublisherMeterListener(this, publisherMeter));
        session.publish(publisher);
    }

    @Override
    public void onDisconnected(Session session) {
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        // Subscribe first, then record the subscriber and refresh so the adapter sees the new
        // entry.
        Subscriber subscriber = new Subscriber(this, stream);
        session.subscribe(subscriber);
        subscribers.add(subscriber);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        // Streams are matched by stream id; when none matches, the list is left unchanged but is
        // still refreshed.
        for (Subscriber subscriber : subscribers) {
            if (subscriber.getStream().getStreamId().equals(stream.getStreamId())) {
                session.unsubscribe(subscriber);
                // Removing inside the for-each works only because of the break right after it;
                // continuing the loop would throw ConcurrentModificationException.
                subscribers.remove(subscriber);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Session session, OpentokError error) {
    }

    /**
     * The bar shows while the session is being recorded.
     */
    @Override
    public void onArchiveStarted(Session session, String id, String name) {
        findViewById(R.id.archivingbar).setVisibility(View.VISIBLE);
    }

    @Override
    public void onArchiveStopped(Session session, String id) {
        // Hiding the bar is posted through runOnUiThread, whereas onArchiveStarted changes the
        // bar's visibility directly inside the callback.
        runOnUiThread(new HideArchivingBarTask(this));
    }
}
