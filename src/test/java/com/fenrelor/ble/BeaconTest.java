/*
 * Drives the beacon screen and BluetoothLeService against Robolectric's shadow Bluetooth, with the
 * test standing in for both the beacon and the system. The helpers follow the app's order. The
 * screen starts a scan, seen hands the beacon to the running scan callbacks, and runService
 * replays the service starts the app requested. Then beaconConnects reports a connection, offers
 * three GATT services and delivers discovery. Each helper ends by idling the main looper so that
 * posted work has run before the next assertion. The beacon always uses one address, so every
 * connection the app opens is found through the same remote device.
 */
package com.fenrelor.ble;

import static com.fenrelor.ble.BleTesting.alertLabel;
import static com.fenrelor.ble.BleTesting.later;
import static com.fenrelor.ble.BleTesting.nextStarted;
import static com.fenrelor.ble.BleTesting.profile;
import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.idle;
import static com.fenrelor.testing.TestBackend.string;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrelor.fenrelor.BleMasterViewController;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.service.BluetoothLeService;
import com.fenrelor.testing.TestBackend;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The beacon jobs (J64-J68) on Robolectric's Bluetooth: the test plays the beacon (scan results,
 * connection, discovery, notified values) and the system's part of running the started service.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconTest {

    /**
     * getRemoteDevice with this address returns the device whose connections gatt() reads.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";

    private Application app;
    private BluetoothAdapter adapter;
    private SettingsStore store;
    private long[] me;
    /**
     * Kept across runService calls and replaced only once it has stopped itself.
     */
    private BluetoothLeService service;
    private BluetoothGattCharacteristic battery;
    private BluetoothGattCharacteristic immediateAlert;
    private BluetoothGattCharacteristic custom;
    private ActivityController<BleMasterViewController> screen;
    private ActivityController<MasterViewController> map;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        store = new SettingsStore(app);
        me = TestBackend.signedInUser("Ana");
    }

    @After
    public void tearDown() throws Exception {
        TestBackend.settle();
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (map != null) {
            map.pause().stop().destroy();
        }
    }

    // ---- the beacon and the system ----

    private static UUID uuid(String shortId) {
        // Expands a 16-bit id into the Bluetooth base UUID, e.g. "2902" becomes
        // 00002902-0000-1000-8000-00805f9b34fb, the standard client characteristic configuration
        // descriptor.
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    private BluetoothDevice beacon(String name) {
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(name);
        return device;
    }

    /** The beacon comes in range of the running scans. */
    private void seen(BluetoothDevice device) {
        // The callbacks are copied first because a callback may stop the scan while it runs, which
        // would change the shadow's list during the loop. Each callback gets RSSI -60 and an empty
        // scan record.
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, -60, new byte[0]);
        }
        idle();
    }

    /** Runs the service commands the app started, in one service until it stops itself. */
    private void runService() {
        Intent command;
        // Each pending start of BluetoothLeService is delivered in order, and nextStarted drops
        // the intents of other services.
        while ((command = nextStarted(BluetoothLeService.class)) != null) {
            // A service that has called stopSelf is replaced with a fresh one, just as the system
            // would create a new instance for the next start.
            if (service == null || shadowOf(service).isStoppedBySelf()) {
                service = Robolectric.setupService(BluetoothLeService.class);
            }
            // Flags are always 0 and the start id always 1. The idle lets the work a command
            // posted run before the next command.
            service.onStartCommand(command, 0, 1);
            idle();
        }
    }

    /** The app's latest connection to the beacon. */
    private BluetoothGatt gatt() {
        List<BluetoothGatt> gatts = shadowOf(adapter.getRemoteDevice(ADDRESS)).getBluetoothGatts();
        // The newest connection is used because a reconnect opens a new BluetoothGatt. If none has
        // been opened yet, get(-1) throws.
        return gatts.get(gatts.size() - 1);
    }

    private void connectionState(int state) {
        BluetoothGatt gatt = gatt();
        // Reports the state through the callback the app passed when it connected, always with
        // GATT_SUCCESS as the status.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, state);
        idle();
    }

    /**
     * Every characteristic gets a 0x2902 descriptor for the app to write its notification setting
     * to. This must be called after a connection exists, because it attaches the service to
     * gatt().
     */
    private BluetoothGattCharacteristic offer(String service, String characteristic, int properties) {
        BluetoothGattService gattService = new BluetoothGattService(uuid(service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(characteristic), properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
        gattService.addCharacteristic(c);
        shadowOf(gatt()).addDiscoverableService(gattService);
        return c;
    }

    /** The beacon accepts the connection, then answers the discovery the app asked for. */
    private void beaconConnects() {
        connectionState(BluetoothProfile.STATE_CONNECTED);
        // Offers the standard Battery Service 0x180F with Battery Level 0x2A19 (notify), Immediate
        // Alert 0x1802 with Alert Level 0x2A06 (write), and the F003/F803 pair held in custom
        // (write).
        battery = offer("180F", "2A19", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        immediateAlert = offer("1802", "2A06", BluetoothGattCharacteristic.PROPERTY_WRITE);
        custom = offer("F003", "F803", BluetoothGattCharacteristic.PROPERTY_WRITE);
        // On the shadow, this call reports the offered services to the app's callback, where the
        // app subscribes and writes.
        gatt().discoverServices();
        idle();
    }

    /** The beacon notifies a value of its 0x2A19 characteristic. */
    private void beaconSends(int value) {
        BluetoothGatt gatt = gatt();
        // The value is sent as a single byte, so the array holds -128 for 0x80 and 85 for 0x55.
        battery.setValue(new byte[]{(byte) value});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, battery);
        idle();
    }

    // ---- the screen ----

    private BleMasterViewController open() {
        screen = Robolectric.buildActivity(BleMasterViewController.class).setup();
        idle();
        return screen.get();
    }

    private void click(int id) {
        screen.get().findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    private String status() {
        return text(R.id.lblBleStatus);
    }

    private String beaconId() throws Exception {
        JsonElement id = profile(me).get("BeaconId");
        // Returns null both when the profile has no BeaconId and when it is JSON null.
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private Notification notification(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** A beacon linked before: the screen finds it by its saved address and connects. */
    private void linkedBeacon() throws Exception {
        // The beacon is linked on the server and saved locally before the screen opens, so the
        // screen finds a saved address when it starts.
        call("PUT", "/LinkBeacon", "{\"UserId\":" + me[0] + ",\"SessionId\":" + me[1] + ",\"BeaconId\":\"FEN-9\"}");
        store.saveBeacon("FEN-9", ADDRESS);
        open();
        seen(beacon("FEN-9"));
        runService();
        beaconConnects();
        assertEquals(string(R.string.beacon_connected), status());
    }

    // ---- the jobs ----

    /** J64: a beacon found by its name is connected, subscribed to, written 1 and linked. */
    @Test
    public void linkBeaconByName() throws Exception {
        open();
        ((EditText) screen.get().findViewById(R.id.txtBleName)).setText("FEN-1");
        click(R.id.btnScanDevice);
        // The scan button stays disabled while the search runs, so a second scan cannot start.
        assertEquals(string(R.string.beacon_finding), status());
        assertFalse(screen.get().findViewById(R.id.btnScanDevice).isEnabled());

        seen(beacon("FEN-1"));
        assertEquals(string(R.string.beacon_connecting), status());
        assertEquals("FEN-1", text(R.id.lblBleName));
        assertEquals(ADDRESS, text(R.id.lblBleAddress));
        runService();
        beaconConnects();
        assertEquals(string(R.string.beacon_connected), status());
        assertEquals(string(R.string.button_found), ShadowToast.getTextOfLatestToast());
        assertTrue(store.isBeaconConnected());
        // During discovery the app must have written the enable-notification value to the battery
        // characteristic's 0x2902 descriptor.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, battery.getDescriptor(uuid("2902")).getValue());

        // The write of 1 to the custom characteristic comes only after 2 s and through a further
        // service command, hence later(2) followed by runService.
        later(2);
        runService();
        assertArrayEquals(new byte[]{1}, custom.getValue());
        waitUntil(() -> "FEN-1".equals(beaconId()));
    }

    /** J64's checks: an empty name only warns; a name not in range ends, after one retry, as unknown. */
    @Test
    public void emptyNameOrBeaconOutOfRange() throws Exception {
        open();
        // With the name field empty, the click only shows the empty-field toast and registers no
        // scan callback.
        click(R.id.btnScanDevice);
        assertEquals(string(R.string.campo_vacio), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());

        ((EditText) screen.get().findViewById(R.id.txtBleName)).setText("FEN-404");
        click(R.id.btnScanDevice);
        // After the first 10 s one scan, the retry, is still running. After another 10 s it has
        // ended: the status reads unknown, the button is enabled again and nothing was linked.
        later(10);
        assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
        assertEquals(string(R.string.beacon_finding), status());
        later(10);
        assertEquals(string(R.string.beacon_desconocido), status());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertTrue(screen.get().findViewById(R.id.btnScanDevice).isEnabled());
        assertNull(beaconId());
    }

    /** J65: losing the saved beacon warns with notification 6; it is sought and reconnected. */
    @Test
    public void savedBeaconWarnsOnDisconnectAndReconnects() throws Exception {
        linkedBeacon();
        // Losing the saved beacon posts notification 6, which opens the map screen, and clears the
        // connected flag while keeping the saved address for reconnecting.
        connectionState(BluetoothProfile.STATE_DISCONNECTED);
        Notification warning = notification(6);
        assertEquals(string(R.string.notification_ble), warning.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MasterViewController.class.getName(),
                shadowOf(warning.contentIntent).getSavedIntent().getComponent().getClassName());
        assertFalse(store.isBeaconConnected());
        assertEquals(ADDRESS, store.getBeaconAddress());

        seen(beacon("FEN-9"));
        runService();
        beaconConnects();
        assertTrue(store.isBeaconConnected());
        // After the reconnect, the warning must have been cancelled.
        assertNull(notification(6));
    }

    /** J65 with a scan that reports on a binder thread: the saved beacon is still connected and written 1. */
    @Test
    public void savedBeaconSeenOffTheMainThreadIsWritten() throws Exception {
        store.saveBeacon("FEN-9", ADDRESS);
        open();
        BluetoothDevice device = beacon("FEN-9");
        // The callbacks run on a separate thread that is joined before idle, so the steps that
        // follow see only the work the app posted to the main looper.
        List<BluetoothAdapter.LeScanCallback> callbacks = new ArrayList<>(shadowOf(adapter).getLeScanCallbacks());
        Thread binder = new Thread(() -> callbacks.forEach(callback -> callback.onLeScan(device, -60, new byte[0])));
        binder.start();
        binder.join();
        idle();
        runService();
        beaconConnects();
        later(2);
        runService();
        assertArrayEquals(new byte[]{1}, custom.getValue());
    }

    /** J66 (to J14): the beacon's button value 0x80 sends my alert; other values do not. */
    @Test
    public void beaconButtonRaisesAlert() throws Exception {
        map = BleTesting.openMap();
        linkedBeacon();
        // The value 0x55 must leave the label unchanged. Only 0x80 raises the alert, and its
        // server Status 1 is then awaited.
        beaconSends(0x55);
        assertNotEquals(string(R.string.maxima_alerta), alertLabel(map));
        beaconSends(0x80);
        assertEquals(string(R.string.maxima_alerta), alertLabel(map));
        waitUntil(() -> profile(me).get("Status").getAsInt() == 1);
    }

    /** J67: the test button writes 1 to the beacon's Immediate Alert. */
    @Test
    public void testButtonMakesBeaconBeep() throws Exception {
        linkedBeacon();
        // Null before the click proves that the 1 seen afterwards was written by the test button
        // and not while connecting.
        assertNull(immediateAlert.getValue());
        click(R.id.btnBleLocation);
        runService();
        assertArrayEquals(new byte[]{1}, immediateAlert.getValue());
        assertArrayEquals(new byte[]{1}, shadowOf(gatt()).getLatestWrittenBytes());
    }

    /** J68: unlinking forgets the beacon without a warning, unlinks it on the server and closes. */
    @Test
    public void unlinkForgetsBeacon() throws Exception {
        linkedBeacon();
        click(R.id.btnBleStop);
        // The stop click works through a service command, so runService must run before the store
        // and the connection are checked.
        runService();
        assertNull(store.getBeaconAddress());
        assertFalse(store.isBeaconConnected());
        // No notification 6 may appear, so unlinking is not reported as a lost beacon.
        assertNull(notification(6));
        assertTrue(shadowOf(gatt()).isClosed());
        waitUntil(() -> screen.get().isFinishing());
        assertNull(beaconId());
    }
}
