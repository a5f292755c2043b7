/*
 * Finds a BLE beacon by name or address and hands it to BluetoothLeService. startSearch broadcasts
 * a finding intent and starts a scan, posting a ScanTimeoutRunnable 10 s out. BeaconScanCallback
 * matches results and calls onBeaconFound, which stops the scan, broadcasts, starts the service
 * with the address and posts ConnectRunnable. The helpers share the static scanning flag and this
 * object's fields, so one search runs at a time.
 */
package com.fenrelor.prefs;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.octo.android.robospice.SpiceManager;
import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.REST.model.BeaconRequest;
import com.fenrelor.REST.model.EmptyBody;
import com.fenrelor.REST.request.LinkBeaconTask;
import com.fenrelor.service.BluetoothLeService;

@TargetApi(18)
public class BeaconScanner {
    public static boolean scanning = false;
    private static BeaconScanner instance;

    String beaconName = null;
    String beaconAddress = null;
    /**
     * startSearch sets this to true, and the first timeout spends it on one restart. A search
     * without a match therefore ends after two timeout periods, about 20 s.
     */
    boolean found = true;
    boolean saved = false;

    Context context;

    BluetoothAdapter.LeScanCallback scanCallback = new BeaconScanCallback(this);
    BluetoothAdapter bluetoothAdapter;
    private final int scanTimeoutMs = 10000;
    private Handler handler;

    public BeaconScanner(Context context, BluetoothAdapter bluetoothAdapter) {
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
        handler = new Handler();
    }

    /**
     * Each call replaces the shared instance, and getInstance returns null until create has run.
     */
    public static BeaconScanner create(Context context, BluetoothAdapter bluetoothAdapter) {
        instance = new BeaconScanner(context, bluetoothAdapter);
        return instance;
    }

    public static BeaconScanner getInstance() {
        return instance;
    }

    public void setBeaconName(String name){
        beaconName = name;
    }

    public void setBeaconAddress(String address){
        beaconAddress = address;
    }

    /**
     * The address must be cleared because the callback checks it before the name, so a leftover
     * address would override the name search.
     */
    public void searchByName(String name) {
        setBeaconName(name);
        setBeaconAddress(null);

        startSearch();
    }

    public void searchByAddress(String address) {
        setBeaconName(null);
        setBeaconAddress(address);

        startSearch();
    }

    final void onBeaconFound(String address) {
        setScanning(false);

        Intent intent = new Intent();
        intent.setAction("com.fenrelor.fenrelor.BEACON_FOUND");
        context.sendBroadcast(intent);

        Intent service = new Intent(context, BluetoothLeService.class);
        service.putExtra("address", address);
        context.startService(service);

        // The connect request goes out in a second startService call 2000 ms later, after the call
        // that passed the address.
        handler.postDelayed(new ConnectRunnable(this), 2000);

        // found by name: remember the beacon and link it to the user
        if (beaconAddress == null) {
            // Once this is set, later finds by the same scanner skip saving and linking, because
            // beaconAddress is no longer null.
            beaconAddress = address;
            SettingsStore settings = new SettingsStore(context);
            settings.saveBeacon(beaconName, beaconAddress);

            BeaconRequest request = new BeaconRequest();
            request.setBeaconId(beaconName);
            request.setUserId(settings.getUserId());
            request.setSessionId(settings.getSessionId());

            LinkBeaconTask task = new LinkBeaconTask(request);
            // A new SpiceManager is created and started for each link request.
            SpiceManager manager = new SpiceManager(FenreLorHelperRobospice.class);
            manager.start(context);
            new BeaconRequestListener(this, manager, EmptyBody.class).executeRequest(task);
        }
    }

    public void startSearch() {
        found = true;

        Intent intent = new Intent("com.fenrelor.fenrelor.FINDING_BEACON");
        context.sendBroadcast(intent);

        setScanning(true);
    }

    public void stopSearch() {
        setScanning(false);
    }

    public void setScanning(boolean enabled) {
        if (enabled) {
            // Disabling the scan does not remove posted timeouts. ScanTimeoutRunnable ignores them
            // while scanning is false.
            handler.postDelayed(new ScanTimeoutRunnable(this), scanTimeoutMs);
            scanning = true;
            bluetoothAdapter.startLeScan(scanCallback);
        } else {
            scanning = false;
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }
}
