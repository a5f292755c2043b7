/*
 * Screen for pairing a Bluetooth LE beacon: the user types a beacon name and starts a scan, and
 * status labels follow the scan through broadcasts. onCreate fills the labels from SettingsStore.
 * If a beacon is saved, connected or only named, it scans by address or by name or keeps scanning
 * off; with nothing saved it leaves the scan button enabled. BluetoothLeService is driven by start
 * intents: "verify" from the location button, and "stop" from the stop button, which also sends an
 * unlink request. MyReceiver is registered only between onResume and onPause, so status updates
 * reach the screen only while it is in front.
 */
package com.fenrelor.fenrelor;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.EmptyPayload;
import com.fenrelor.REST.model.SessionRequest;
import com.fenrelor.REST.request.UnlinkBeaconTask;
import com.fenrelor.prefs.BeaconScanner;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.service.BluetoothLeService;

/**
 * Tells lint that this class uses API 18 calls such as BluetoothManager; it adds no runtime
 * version check.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleMasterViewController extends AppCompatActivity {

    /**
     * Stays null when the device lacks the BLE feature or getAdapter returns null.
     */
    BluetoothAdapter bluetoothAdapter;

    private Handler handler;

    //UI elements
    TextView addressLabel;
    TextView statusLabel;
    TextView nameLabel;

    AppCompatEditText nameInput;
    /**
     * The name read from nameInput on the last scan button press.
     */
    String beaconName;

    Button scanDeviceButton;

    /**
     * Holds this activity so broadcasts can update its labels and scan button.
     */
    private MyReceiver receiver = new MyReceiver(this);

    /**
     * Maps each beacon broadcast action to a status text; any other action is ignored.
     */
    public class MyReceiver extends BroadcastReceiver {

        final BleMasterViewController controller;

        public MyReceiver(BleMasterViewController controller) {
            this.controller = controller;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.fenrelor.fenrelor.BEACON_CONNECTED":
                    controller.statusLabel.setText(R.string.beacon_configuring);
                    break;
                case "com.fenrelor.fenrelor.BEACON_FOUND":
                    controller.statusLabel.setText(R.string.beacon_connecting);

                    // The found beacon's name and address are not taken from the intent; they are
                    // read back from SettingsStore.
                    SettingsStore settings = new SettingsStore(controller);
                    controller.nameLabel.setText(settings.getBeaconName());
                    controller.addressLabel.setText(settings.getBeaconAddress());

                    break;
                case "com.fenrelor.fenrelor.BEACON_NOT_FOUND":
                    // Scanning disabled this button; re-enabling it lets the user try another
                    // name.
                    controller.scanDeviceButton.setEnabled(true);
                    controller.statusLabel.setText(R.string.beacon_desconocido);
                    break;
                case "com.fenrelor.fenrelor.FINDING_BEACON":
                    controller.statusLabel.setText(R.string.beacon_finding);
                    break;
                case "com.fenrelor.fenrelor.SERVICES_DISCOVERED":
                    controller.statusLabel.setText(R.string.beacon_connected);
                    break;
            }
        }

    }

    /**
     * Suppresses null warnings for findViewById results that are used without checks.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ble_view);

        //toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getText(R.string.title_beacon));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //scanner, bluetooth
        handler = new Handler();

        // Use this check to determine whether BLE is supported on the device.  Then you can
        // selectively disable BLE-related features.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // Without BLE the views are not looked up and no listeners are set; only the toolbar
            // is configured.
            Toast.makeText(this, getResources().getText(R.string.BLE_not_supported), Toast.LENGTH_SHORT).show();
        } else {

            // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
            // BluetoothAdapter through BluetoothManager.
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();

            // Checks if Bluetooth is supported on the device.
            if (bluetoothAdapter == null) {
                Toast.makeText(this, getResources().getText(R.string.BLE_not_supported), Toast.LENGTH_SHORT).show();
            }

            nameLabel = (TextView) findViewById(R.id.lblBleName);
            addressLabel = (TextView) findViewById(R.id.lblBleAddress);
            statusLabel = (TextView) findViewById(R.id.lblBleStatus);

            nameInput = (AppCompatEditText) findViewById(R.id.txtBleName);

            Button locationButton = (Button) findViewById(R.id.btnBleLocation);
            Button stopButton = (Button) findViewById(R.id.btnBleStop);

            // The listeners are attached only if the layout contains these buttons.
            if (locationButton != null) {
                locationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent serviceIntent = new Intent(BleMasterViewController.this, BluetoothLeService.class);
                        // BluetoothLeService reads the "verify" extra; this screen only starts the
                        // service with it.
                        serviceIntent.putExtra("verify", true);

                        startService(serviceIntent);
                    }
                });
            }

            if (stopButton != null) {
                stopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent serviceIntent = new Intent(BleMasterViewController.this, BluetoothLeService.class);
                        serviceIntent.putExtra("stop", true);
                        // The unlink request below is sent right after the service is started,
                        // without waiting for the service.
                        serviceIntent.putExtra("showNotif", false);

                        startService(serviceIntent);

                        final SettingsStore settings = new SettingsStore(BleMasterViewController.this);
                        SessionRequest sessionRequest = new SessionRequest();
                        sessionRequest.setUserId(settings.getUserId());
                        sessionRequest.setSessionId(settings.getSessionId());

                        UnlinkBeaconTask request = new UnlinkBeaconTask(sessionRequest);

                        // A new SpiceManager is created and started on each press; both callbacks
                        // call shouldStop after the single request.
                        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);

                        spiceManager.start(BleMasterViewController.this);

                        new SpiceRequestRunner<EmptyPayload>(spiceManager, EmptyPayload.class) {

                            @Override
                            protected void onRequestFailure(SpiceException spiceException) {
                                // Success and failure both close the screen, so the user leaves
                                // whatever the server answers.
                                finish();
                                super.onRequestFailure(spiceException);
                                spiceManager.shouldStop();
                            }

                            @Override
                            protected void onRequestSuccess(EmptyPayload emptyPayload) {
                                finish();
                                super.onRequestSuccess(emptyPayload);
                                spiceManager.shouldStop();
                            }
                        }.executeRequest(request);

                    }
                });
            }

            scanDeviceButton = (Button) findViewById(R.id.btnScanDevice);
            scanDeviceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    beaconName = nameInput.getText().toString();

                    // An empty name only shows a toast. Otherwise a scan by name starts and the
                    // button stays disabled until BEACON_NOT_FOUND re-enables it.
                    if (beaconName.isEmpty()) {
                        Toast.makeText(BleMasterViewController.this, getResources().getText(R.string.campo_vacio), Toast.LENGTH_SHORT).show();
                    } else {
                        new BeaconScanner(BleMasterViewController.this, bluetoothAdapter).searchByName(beaconName);
                        scanDeviceButton.setEnabled(false);
                    }
                }
            });

            SettingsStore settings = new SettingsStore(this);
            // Trace of whether an address is saved, logged at error level under tag "Pref".
            Log.e("Pref", "isBeaconSaved " + settings.hasBeaconAddress());

            // A missing name shows "-" and a missing address shows the unknown-user text.
            String name = settings.getBeaconName() == null ? "-" : settings.getBeaconName();
            String address = settings.getBeaconAddress() == null ? getString(R.string.usuario_desconocido_name) : settings.getBeaconAddress();

            nameLabel.setText(name);
            addressLabel.setText(address);

            // Prefills the input with the shown name; with only an address saved, the name label
            // reads "-", so "-" is copied.
            if(settings.hasBeaconAddress() || settings.getBeaconName() != null) {
                nameInput.setText(nameLabel.getText());
            }

            if (settings.isBeaconConnected()) {
                statusLabel.setText(R.string.beacon_connected);
            } else {
                statusLabel.setText(R.string.beacon_desconocido);
            }

            // Checked in order: saved but not connected scans by address; connected keeps scanning
            // off; a name alone scans by name; nothing saved allows a manual scan. Example: not
            // connected with an address saved takes the first branch even if a name is saved too.
            if (!settings.isBeaconConnected() && settings.hasBeaconAddress()) {
                // A scan that is already running is stopped first, so the address search starts
                // fresh.
                if (BeaconScanner.scanning) {
                    BeaconScanner.getInstance().stopSearch();
                }
                //If there is an address we scan for that one
                BeaconScanner.create(this, bluetoothAdapter).searchByAddress(settings.getBeaconAddress());
                scanDeviceButton.setEnabled(false);
            } else if (settings.isBeaconConnected()) { //If we have a connected beacon, scanning stays disabled
                scanDeviceButton.setEnabled(false);
            } else if (settings.getBeaconName() != null) {
                //If there is a name, we scan using that name
                BeaconScanner.create(this, bluetoothAdapter).searchByName(settings.getBeaconName());
                scanDeviceButton.setEnabled(false);
            } else {
                scanDeviceButton.setEnabled(true);
            }

            // Ensures Bluetooth is enabled. If not,
            // displays a dialog requesting user permission to enable Bluetooth.
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Request code 1 is matched in onActivityResult, where a cancelled enable dialog
                // closes this screen.
                startActivityForResult(enableBtIntent, 1);
            }
        }

    }

    @Override
    protected void onResume() {
        // The five actions match the cases handled in MyReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fenrelor.fenrelor.BEACON_CONNECTED");
        filter.addAction("com.fenrelor.fenrelor.SERVICES_DISCOVERED");
        filter.addAction("com.fenrelor.fenrelor.FINDING_BEACON");
        filter.addAction("com.fenrelor.fenrelor.BEACON_FOUND");
        filter.addAction("com.fenrelor.fenrelor.BEACON_NOT_FOUND");

        registerReceiver(receiver, filter);

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pairs the register in onResume; unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered, so the two calls stay matched.
        unregisterReceiver(receiver);

        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_CANCELED) { //RESULT_CANCELED forces the activity to finish
            finish();
        } else {
            // Other request codes and results get the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
