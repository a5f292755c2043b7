/*
 * Exercises, under Robolectric, the app's work that happens outside a visible screen: a shake read
 * from a shadow accelerometer while the Settings switch is on, pushes handed to the notifications
 * handler, and the location service started by the boot broadcast. Each test starts from the
 * backend with the signed-in user "Ana" and, where needed, a friend added through BleTesting. It
 * then feeds one simulated system event and checks both what appears on screen or as a
 * notification and what the backend reports afterwards. Screens a test opens are kept in fields so
 * that tearDown can close them whatever state the test left.
 */
package com.fenrelor.ble;

import static com.fenrelor.ble.BleTesting.alertLabel;
import static com.fenrelor.ble.BleTesting.later;
import static com.fenrelor.ble.BleTesting.nextStarted;
import static com.fenrelor.ble.BleTesting.profile;
import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.idle;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.fenrelor.fenrelor.ChatMasterViewController;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.fenrelor.SettingMasterController;
import com.fenrelor.prefs.AccelerometerManager;
import com.fenrelor.service.LocationBackgroundService;
import com.fenrelor.service.NotificationService;
import com.fenrelor.testing.TestBackend;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.microsoft.windowsazure.notifications.NotificationsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

/** The jobs that run without a screen of their own: shake alert (J69), push (J70), background location (J71). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private Application app;
    /**
     * The pair from TestBackend.signedInUser: me[0] goes into paths and JSON bodies as the user
     * id, and me[1] as the session id.
     */
    private long[] me;
    /**
     * These stay null until a test opens the screen, and tearDown destroys only the non-null ones.
     */
    private ActivityController<MasterViewController> map;
    private ActivityController<SettingMasterController> settings;
    private ActivityController<ChatMasterViewController> chat;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        app = RuntimeEnvironment.getApplication();
        me = TestBackend.signedInUser("Ana");
    }

    @After
    public void tearDown() throws Exception {
        // Settle runs before any screen is paused, so whatever it completes still finds the
        // screens alive; the screens are then destroyed chat first and the map last.
        TestBackend.settle();
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        if (settings != null) {
            settings.pause().stop().destroy();
        }
        if (map != null) {
            map.pause().stop().destroy();
        }
    }

    /** J69 (to J14): with the Settings switch on, a shake of the phone sends my alert. */
    @Test
    public void shakeRaisesAlert() throws Exception {
        // The sensor check is kept for the life of the process; this phone (a new process) has an
        // accelerometer.
        Field available = AccelerometerManager.class.getDeclaredField("sensorAvailable");
        // Setting the static to null clears whatever an earlier test in this JVM stored there,
        // before the accelerometer is registered with the shadow sensor manager below.
        available.setAccessible(true);
        available.set(null, null);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);

        // The map is opened before Settings so that its alert label exists when the shake is read.
        map = BleTesting.openMap();
        settings = Robolectric.buildActivity(SettingMasterController.class).setup();
        // The switch is turned on before any event is sent, because the shadow delivers events
        // only to listeners that are already registered.
        settings.get().findViewById(R.id.swSettingsAccelerometer).performClick();
        idle();
        // Two readings 0.2 s apart in sensor time (1000000000 ns, then 1200000000 ns). The first
        // is at rest with 9.8 on z, and the second moves x and y from 0 to 30 each, which is the
        // jump the test expects the app to count as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(1000000000L).setValues(new float[]{0f, 0f, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(1200000000L).setValues(new float[]{30f, 30f, 9.8f}).build());
        idle();
        // The label changes locally, but Status 1 appears only once the alert request has reached
        // the backend, so that check waits.
        assertEquals(app.getString(R.string.maxima_alerta), alertLabel(map));
        waitUntil(() -> profile(me).get("Status").getAsInt() == 1);

        // A second click turns the switch off, and the assertion requires that every sensor
        // listener is unregistered, not merely that events are ignored.
        settings.get().findViewById(R.id.swSettingsAccelerometer).performClick();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    /**
     * J70: the main screen hands the push handler to the notifications library; the device's push
     * id is registered with my user id as tag, and a push is shown and makes the map reload.
     */
    @Test
    public void pushRegistersAndIsShown() throws Exception {
        long[] beto = BleTesting.friend(me, "Beto");
        map = BleTesting.openMap();
        // Instantiates the handler class the main screen gave to the notifications library, so the
        // test calls it the way the library would.
        NotificationsHandler handler = NotificationsManager.getHandlerClass().newInstance();
        handler.onRegistered(app, "push-1");
        // The check goes through the static hub that the map screen holds. The tags must be
        // exactly one, the user id as a string, e.g. {"42"} for user 42.
        waitUntil(() -> "push-1".equals(MasterViewController.azureHub.getPush().getRegisteredHandle()));
        assertArrayEquals(new String[]{String.valueOf(me[0])}, MasterViewController.azureHub.getPush().getRegisteredTags());

        // The occurrence is created as Beto with latitude 19.5137, so the reload caused by the
        // push can be recognised by a marker at that latitude.
        call("POST", "/CreateOccurrence", "{\"UserId\":" + beto[0] + ",\"SessionId\":" + beto[1] + ",\"OccurrenceInfo\":"
                + "{\"Type\":\"3\",\"Latitude\":\"19.5137\",\"Longitude\":\"-99.2417\",\"Description\":\"Bache\"}}");
        Bundle push = new Bundle();
        push.putString("title", "Nueva incidencia");
        push.putString("message", "Bache en Insurgentes");
        handler.onReceive(app, push);
        // A push with a title is shown under notification id 5. Its title is the app name
        // "Fenrelor", not the push's own title, and its text is the message.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(5);
        assertEquals("Fenrelor", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bache en Insurgentes", shown.extras.getString(Notification.EXTRA_TEXT));
        Bundle untitled = new Bundle();
        untitled.putString("message", "Hola");
        // A push without a title is still shown, under id 0, with its message as the text.
        handler.onReceive(app, untitled);
        assertEquals("Hola", shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0).extras.getString(Notification.EXTRA_TEXT));
        // The occurrence's marker exists only after the map has reloaded from the backend, so all
        // markers are scanned for its exact latitude.
        waitUntil(() -> {
            for (Marker marker : ((MapView) map.get().findViewById(R.id.mapView)).getMap().getMarkers()) {
                if (marker.getPosition().latitude == 19.5137) {
                    return true;
                }
            }
            return false;
        });
    }

    /** J70's title switch: a "Mensaje nuevo" push is shown with its prefix and reloads the open chat list. */
    @Test
    public void newMessagePushReloadsConversations() throws Exception {
        long[] beto = BleTesting.friend(me, "Beto");
        // The chat list is opened before any message exists, so its count of 0 proves that the
        // later 1 comes from the reload the push causes.
        chat = Robolectric.buildActivity(ChatMasterViewController.class).setup();
        TestBackend.settle();
        RecyclerView conversations = (RecyclerView) chat.get().findViewById(R.id.lstChat);
        assertEquals(0, conversations.getAdapter().getItemCount());

        call("POST", "/SendMessage", "{\"UserIdFrom\":\"" + beto[0] + "\",\"SessionId\":\"" + beto[1]
                + "\",\"UserIdTo\":\"" + me[0] + "\",\"Message\":\"Hola Ana\",\"ToMonitor\":false}");
        Bundle push = new Bundle();
        push.putString("title", "Mensaje nuevo");
        push.putString("message", "Hola Ana");
        new NotificationService().onReceive(app, push);
        // The "Mensaje nuevo" title selects id 2 and the text "<nuevo_mensaje>: Hola Ana", which
        // is the string resource, a colon, a space and the message.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals(app.getString(R.string.nuevo_mensaje) + ": Hola Ana", shown.extras.getString(Notification.EXTRA_TEXT));
        waitUntil(() -> conversations.getAdapter().getItemCount() == 1);
    }

    /** J71: started at boot, the location service stays (sticky), sends my fix every 10 s and comes back when destroyed. */
    @Test
    public void locationServiceSendsFixAndComesBack() throws Exception {
        long[] beto = BleTesting.friend(me, "Beto");
        // Fine location is granted before the boot broadcast so that the service it starts can
        // receive the simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        // The boot receiver only asks for the service to start, so the test takes that start
        // request and builds the service with the same intent.
        Intent start = nextStarted(LocationBackgroundService.class);
        assertNotNull(start);
        ServiceController<LocationBackgroundService> service = Robolectric.buildService(LocationBackgroundService.class, start).create();
        // Robolectric does not run started services by itself, so onStartCommand is called by hand
        // after create, and it must return START_STICKY.
        assertEquals(Service.START_STICKY, service.get().onStartCommand(start, 0, 1));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(20.6597);
        fix.setLongitude(-103.3496);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Advances the main looper by 10 s so the periodic send falls due. Beto's contact list
        // must then show Ana's latitude as the string "20.6597".
        later(10);
        waitUntil(() -> call("GET", "/ContactList/" + beto[0] + "/" + beto[1], null).toString().contains("\"20.6597\""));
        // After destroy, the service must have asked to be started again, and nextStarted finds
        // that new request.
        service.destroy();
        idle();
        assertNotNull(nextStarted(LocationBackgroundService.class));
    }
}
