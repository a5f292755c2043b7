/*
 * Walks through a voice call started from the map. Beto's position is put on the server so his
 * marker appears, and clicking the marker and then the voice button opens VoiceOnlyActivity. The
 * test then plays the OpenTok side by handing the activity a stream and touching its meters.
 * Muting is checked directly through the activity's session, publisher and subscribers fields.
 */
package com.fenrelor.ble;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.idle;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrelor.OpenTok.VoiceOnlyActivity;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.testing.TestBackend;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.opentok.android.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J11: a voice call with a friend, started from the friend panel on the map. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

    private ActivityController<MasterViewController> map;
    private ActivityController<VoiceOnlyActivity> call;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
    }

    @After
    public void tearDown() throws Exception {
        TestBackend.settle();
        if (call != null) {
            call.pause().stop().destroy();
        }
        if (map != null) {
            map.pause().stop().destroy();
        }
    }

    /** A tap on a meter, as the finger gives it. */
    private static void tap(View meter) {
        // Only an ACTION_DOWN at (1,1) with meta state 0 is sent, with no ACTION_UP, so the meters
        // must act on the down event alone.
        long now = SystemClock.uptimeMillis();
        meter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void voiceCallWithFriend() throws Exception {
        long[] me = TestBackend.signedInUser("Ana");
        long[] beto = BleTesting.friend(me, "Beto");
        // Beto's position is stored before the map opens, so his marker at latitude 19.4326 comes
        // with the map's first load.
        call("PUT", "/Position", "{\"Coordinates\":{\"UserId\":" + beto[0] + ",\"SessionId\":" + beto[1]
                + ",\"Latitude\":\"19.4326\",\"Longitude\":\"-99.1332\",\"Battery\":\"80\"}}");
        map = BleTesting.openMap();
        GoogleMap googleMap = ((MapView) map.get().findViewById(R.id.mapView)).getMap();
        // Markers are matched by exact equality with the latitude sent as "19.4326" in the
        // position request.
        waitUntil(() -> googleMap.getMarkers().stream().anyMatch(m -> m.getPosition().latitude == 19.4326));
        Marker friend = googleMap.getMarkers().stream().filter(m -> m.getPosition().latitude == 19.4326).findFirst().get();
        // The click listener is called directly, as a tap on the marker would call it, before the
        // panel's voice button is clicked.
        googleMap.getOnMarkerClickListener().onMarkerClick(friend);
        map.get().findViewById(R.id.imgMapFriendVoice).performClick();
        idle();
        // The voice button must start VoiceOnlyActivity, and its intent is reused to build that
        // activity below.
        Intent started = shadowOf(map.get()).getNextStartedActivity();
        assertEquals(VoiceOnlyActivity.class.getName(), started.getComponent().getClassName());

        call = Robolectric.buildActivity(VoiceOnlyActivity.class, started).setup();
        VoiceOnlyActivity voice = call.get();
        waitUntil(() -> voice.session != null && voice.session.isConnected());
        // The session is Beto's own, the one his keys name too.
        String betos = call("GET", "/OTKeys/" + beto[0] + "/" + beto[0] + "/" + beto[1], null)
                .getAsJsonObject("OTKeysResult").get("SessionId").getAsString();
        // The call joins Beto's session, the one OTKeys returns when asked with his id in both the
        // caller and callee places.
        assertEquals(betos, voice.session.getSessionId());
        // My publisher must be published on that session, and the archiving bar must stay hidden.
        assertTrue(voice.session.getPublishers().contains(voice.publisher));
        assertEquals(View.GONE, voice.findViewById(R.id.archivingbar).getVisibility());

        // Beto's stream arrives: his row is listed, and its meter mutes him (row dimmed).
        voice.onStreamReceived(voice.session, new Stream("stream-beto", "Beto Test"));
        ListView list = (ListView) voice.findViewById(R.id.subscriberlist);
        // getView builds row 0 for the stream that just arrived, so its name label shows the
        // stream's name.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Beto Test", ((TextView) row.findViewById(R.id.subscribername)).getText().toString());
        // Tapping the row's meter stops receiving Beto's audio and dims his name to alpha 0.7.
        tap(row.findViewById(R.id.volume));
        assertFalse(voice.subscribers.get(0).getSubscribeToAudio());
        assertEquals(0.7f, row.findViewById(R.id.subscribername).getAlpha(), 0);

        // A tap on my own meter mutes my microphone.
        tap(voice.findViewById(R.id.publishermeter));
        // Tapping my own meter stops publishing my audio.
        assertFalse(voice.publisher.getPublishAudio());
    }
}
