/*
 * Helpers shared by the beacon, background and voice call tests. They advance the main looper
 * clock, read the backend profile, create a friend, open the map and read its alert label, and pop
 * start requests for one service class. The only state they keep is the phone counter, which gives
 * each friend created in this process a different number.
 */
package com.fenrelor.ble;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.testing.TestBackend;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Shared steps of the beacon, background and call tests. */
final class BleTesting {

    /**
     * The counter starts in 60000000..60999999, taken from the clock. For example, a nanoTime
     * ending in 123456 gives 60123456, and ++phone hands the first friend 60123457.
     */
    private static long phone = 60000000 + System.nanoTime() % 1000000;

    private BleTesting() {
    }

    static void later(int seconds) {
        // Moves the main looper's clock forward, running every task that falls due within that
        // many seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** My account as the server sends it to the map (Status 1 = alert on, BeaconId). */
    static JsonObject profile(long[] user) throws Exception {
        return call("GET", "/OptimizedProfile/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("OptimizedProfileResult");
    }

    /** A second user, added to my contacts; returns {userId, sessionId}. */
    static long[] friend(long[] me, String name) throws Exception {
        String email = TestBackend.newEmail();
        // Each friend gets a fresh email and the next phone number, so friends created in one run
        // never clash.
        TestBackend.createUser(name, email, String.valueOf(++phone), "1234");
        long[] user = TestBackend.login(email, "1234");
        // The friend joins my group through their email, which is used as the access code.
        call("POST", "/AddUserToGroup", "{\"UserId\":" + me[0] + ",\"SessionId\":" + me[1]
                + ",\"AccessCode\":\"" + email + "\"}");
        return user;
    }

    /** Opens the map screen and waits for its first round of answers; destroy it after the test. */
    static ActivityController<MasterViewController> openMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before setup, so the map starts with location
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MasterViewController> map = Robolectric.buildActivity(MasterViewController.class).setup();
        // Waits until the local database holds a profile, which is taken as the map's first
        // answers having been stored.
        waitUntil(() -> new DataBaseProvider().getProfile() != null);
        return map;
    }

    /** The map's alert label. */
    static String alertLabel(ActivityController<MasterViewController> map) {
        return ((TextView) map.get().findViewById(R.id.alertLabel)).getText().toString();
    }

    /** The next service the app asked to start, of this class (others are skipped), or null. */
    static Intent nextStarted(Class<?> service) {
        Intent intent;
        // Intents of other classes are consumed and discarded here, so later calls will not see
        // them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return intent;
            }
        }
        return null;
    }
}
