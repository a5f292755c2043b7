/*
 * Helpers shared by the Robolectric tests. start launches BackendServer once per JVM on a free
 * port and keeps its base URL in a system property; call and the user helpers reach the server
 * through it. startWithSpiceService also makes binding FenreLorHelperRobospice return that
 * service's real binder. Network answers are posted to the main looper, so waitUntil, waitForStart
 * and waitForAlert poll by idling the looper between checks. createUser, login and signedInUser
 * prepare a session by calling the server directly and writing the ids into SettingsStore.
 */
package com.fenrelor.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.backend.BackendServer;
import com.fenrelor.prefs.SettingsStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Test support: the backend stand-in on 127.0.0.1 (one per JVM, found again through the
 * fenrelor.baseUrl setting), the host's part of binding the app's spice service, waiting for
 * answers that arrive on the main looper, and reading what the screens show.
 */
public final class TestBackend {

    /**
     * Seeded from the clock so repeated runs differ. newEmail and the phone numbers in
     * signedInUser both draw from it, so no two calls in one JVM get the same value.
     */
    private static final AtomicLong COUNTER = new AtomicLong(System.nanoTime() % 100000);

    private TestBackend() {
    }

    /** Starts the stand-in once and points the app's base URL setting at it. */
    public static synchronized String start() throws Exception {
        // The property also serves as the "already started" flag; the method is synchronized, so
        // two callers can't start two servers.
        String url = System.getProperty("fenrelor.baseUrl");
        if (url == null) {
            // Port 0 lets the system pick a free port, which the returned base URL carries.
            url = BackendServer.start(0).baseUrl();
            System.setProperty("fenrelor.baseUrl", url);
        }
        return url;
    }

    /** Starts the stand-in and registers FenreLorHelperRobospice's binder, as the host would. */
    public static void startWithSpiceService() throws Exception {
        start();
        Application app = RuntimeEnvironment.getApplication();
        // setupService creates the service and runs its onCreate, and its binder is then handed to
        // every bindService call for that component.
        FenreLorHelperRobospice service = Robolectric.setupService(FenreLorHelperRobospice.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FenreLorHelperRobospice.class),
                service.onBind(new Intent(app, FenreLorHelperRobospice.class)));
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idles before each check, so that answers already posted are handled first.
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            // Gives the request threads time to post their answers.
            Thread.sleep(20);
        }
        // After the 15-second deadline the condition is checked once more, and the test fails with
        // this message if it still does not hold.
        assertTrue("condition not met in time", condition.call());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the answers still on their way arrive before a screen is closed (the screens don't cancel
     * their requests): the main looper must stay quiet for half a second.
     */
    public static void settle() throws InterruptedException {
        // Needs five idle checks in a row, 100 ms apart; if the looper is busy, the queued work
        // runs and the count starts again. Busy at the third check means at least five more
        // checks.
        for (int quiet = 0; quiet < 5; ) {
            Thread.sleep(100);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                idle();
                quiet = 0;
            }
        }
    }

    /** Waits for a started activity of this class. */
    public static Intent waitForStart(Class<?> screen) throws Exception {
        // Intents with no component, such as permission requests, never match.
        return waitForStart(next -> next.getComponent() != null
                && screen.getName().equals(next.getComponent().getClassName()));
    }

    /** Waits for a started intent that fits (the sign-up page also asks for permissions). */
    public static Intent waitForStart(Predicate<Intent> fits) throws Exception {
        // A one-element array, because the lambda can't assign a local variable.
        final Intent[] started = new Intent[1];
        waitUntil(() -> {
            // Each poll takes one started intent off the queue, and intents that don't fit are
            // dropped for good.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && fits.test(next)) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** Waits until the latest dialog is a shown alert that says the message. */
    public static AlertDialog waitForAlert(String message) throws Exception {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog counts, and its message may appear in any shown text under
            // its window.
            return dialog instanceof AlertDialog && dialog.isShowing()
                    && texts(dialog.getWindow().getDecorView()).contains(message);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so texts inside hidden groups are
        // left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Measures and lays out the list on a large screen, so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        // An exact 1080x4000 size, so the list binds as many rows as fit; rows past that height
        // are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** A fresh e-mail address, so tests that share the stand-in don't meet each other's users. */
    public static String newEmail() {
        // Appends the counter's next value, so each call gives a distinct address within the JVM.
        return "user" + COUNTER.incrementAndGet() + "@fenrelor.test";
    }

    /** Calls the stand-in directly (test setup only): method, operation path, JSON body or null. */
    public static JsonObject call(String method, String path, String json) throws Exception {
        // start() makes sure the server is running and supplies the base URL in front of the path.
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + path).openConnection();
        connection.setRequestMethod(method);
        // A body and its JSON content type are sent only when json is not null.
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException here for an error status, so callers only ever
        // see a parsed body.
        try (InputStream in = connection.getInputStream();
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // An empty body is parsed as "{}"; any other body must be a JSON object.
            return new JsonParser().parse(scanner.hasNext() ? scanner.next() : "{}").getAsJsonObject();
        }
    }

    /** Creates a user with this e-mail, phone and PIN on the stand-in (test setup only). */
    public static void createUser(String name, String email, String phone, String pin) throws Exception {
        // The values are put into the JSON without escaping, so they must contain no quotes or
        // backslashes.
        call("POST", "/CreateUser", "{\"InfoUser\":{\"Name\":\"" + name + "\",\"LastName\":\"Test\","
                + "\"Username\":\"" + name + " Test\",\"Email\":\"" + email + "\",\"Phone\":\"" + phone
                + "\",\"Password\":\"" + pin + "\",\"Gender\":\"1\"}}");
    }

    /**
     * Creates a user, logs in on the stand-in and stores the session in the app's settings, as a
     * login through the app would. Returns {userId, sessionId}.
     */
    public static long[] signedInUser(String name) throws Exception {
        String email = newEmail();
        // Phone numbers are 50000000 plus the counter's next value: a counter at 43 gives
        // "50000043".
        createUser(name, email, String.valueOf(50000000 + COUNTER.incrementAndGet()), "1234");
        long[] session = login(email, "1234");
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication());
        store.setUserId(session[0]);
        store.setSessionId(session[1]);
        store.setSessionActive(true);
        return session;
    }

    /** Logs in with e-mail and PIN on the stand-in. Returns {userId, sessionId}. */
    public static long[] login(String email, String pin) throws Exception {
        // ForceClose is sent as true.
        JsonObject result = call("POST", "/Login", "{\"InfoLogin\":{\"Data\":\"" + email
                + "\",\"LoginType\":\"2\",\"Pin\":\"" + pin + "\",\"ForceClose\":true}}")
                .getAsJsonObject("LoginResult");
        // The LoginResult object must carry both UserId and SessionId, or getAsLong fails.
        return new long[] {result.get("UserId").getAsLong(), result.get("SessionId").getAsLong()};
    }
}
