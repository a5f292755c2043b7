/*
 * Background service that connects to one BLE button by address and holds the GATT handle that
 * BleGattCallback works on. It turns a single 0x80 notification byte into the application's
 * send-alert event. Commands arrive as extras on start intents: an address initializes the adapter
 * and connects, other extras write or read custom characteristics, and stop tears the link down.
 * State is shared with the callback through the static connected flag and the package-visible
 * bluetoothGatt and connectionState fields. disconnect must run before closeGatt, because
 * closeGatt nulls the handle that disconnect needs.
 */
package com.fenrelor.service;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;

import java.util.UUID;

// A service that interacts with the Bluetooth device via the Bluetooth LE API.
@TargetApi(18)
public class BluetoothLeService extends Service{
	
	final static String logTag = BluetoothLeService.class.getSimpleName();
	
	/**
	 * Static and public; set true on GATT connect and false on disconnect or the stop command.
	 */
	public static boolean connected = false;
	
	/**
	 * Read on each start intent, defaulting to true. In disconnect it decides whether the beacon
	 * is only marked disconnected, with a broadcast and notification, or cleared from settings.
	 */
	public boolean showNotification = true;
	
	/**
	 * This is the descriptor that onServicesDiscovered writes to turn on notifications.
	 */
	public final static UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	/**
	 * customChar and customSrv are the characteristic and service used by sendVerify.
	 */
	public final static UUID customChar = UUID.fromString("00002A06-0000-1000-8000-00805F9B34FB");
	public final static UUID customSrv = UUID.fromString("00001802-0000-1000-8000-00805F9B34FB");

	private BluetoothManager bluetoothManager;
	private BluetoothAdapter bluetoothAdapter;
	/**
	 * Address of the last new connection; connect uses it to reuse bluetoothGatt when the same
	 * address comes again.
	 */
	private String bluetoothAddress;
	/**
	 * Package-visible so BleGattCallback can start discovery and subscribe. It is null before
	 * connect and after closeGatt.
	 */
	BluetoothGatt bluetoothGatt;

	/**
	 * Set to CONNECTING by connect; BleGattCallback sets it to CONNECTED or DISCONNECTED.
	 */
	int connectionState = STATE_DISCONNECTED;

	static final int STATE_DISCONNECTED = 0;
	static final int STATE_CONNECTING = 1;
	static final int STATE_CONNECTED = 2;

	public final static String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
	public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
	
	public final static String ACTION_GATT_DISCONNECTED = "com.fenrelor.fenrelor.BEACON_DISCONNECTED";
	public final static String SERVICES_DISCOVERED = "com.fenrelor.fenrelor.SERVICES_DISCOVERED";
	public final static String CONNECTING_BEACON = "com.fenrelor.fenrelor.CONNECTING_BEACON";
	public final static String BEACON_CONNECTED = "com.fenrelor.fenrelor.BEACON_CONNECTED";
	
	
	/**
	 * A single callback instance is passed to every connectGatt, so all GATT events for this
	 * service reach the same object.
	 */
	private final BluetoothGattCallback gattCallback = new BleGattCallback(this);
	
	
	final void broadcastAction(final String action) {
		Intent intent = new Intent(action);
		sendBroadcast(intent);
	}
	
	public static final String RECEIVE_SERVICES_DISCOVERED = "RECEIVE_SERVICES_DISCOVERED";
	/**
	 * The boolean travels as the extra "flag", which ServiceAutoStarter reads with a default of
	 * false.
	 */
	void broadcastFlag(String action, boolean flag)
	{
		Intent intent = new Intent(action);
		intent.putExtra("flag", flag);
		sendBroadcast(intent);
	}
	
	// A value of 0x80 from the button triggers the alert
	void broadcastCharacteristic(final String action, final BluetoothGattCharacteristic characteristic) {
		final byte[] data = characteristic.getValue();
		if (data != null && data.length > 0) {
			final StringBuilder stringBuilder = new StringBuilder(data.length);
			// Each byte becomes two uppercase hex digits plus a space, e.g. {0x80} gives "80 ".
			// After trim, only a one-byte 0x80 value equals "80"; {0x80, 0x00} gives "80 00" and
			// does not trigger.
			for (byte byteChar : data) stringBuilder.append(String.format("%02X ", byteChar));
			if(stringBuilder.toString().trim().equals("80"))
				triggerAlert();
		}
	}
	
	private void triggerAlert()
	{
		// Listeners run synchronously on the thread that delivered the GATT callback.
		EventDispatcher.getInstance().notifyListeners(ApplicationManager.sendAlertEvent);
		
	}

	public BluetoothLeService() {
	}
	
	@Override
public int onStartCommand(Intent intent, int flags, int startId) {
		// A restarted sticky service may receive a null intent; nothing is done in that case.
		if (intent!=null) {
			// This is read on every start, so a later command intent without the extra resets it
			// to true.
			showNotification = intent.getBooleanExtra("showNotif", true);
			// Extras are checked in this order and only the first one present acts, e.g. an intent
			// with both address and stop only connects.
			if (intent.hasExtra("address")) {
				// initialize runs before each connect, so the adapter is fetched again; if it
				// fails, no connection is attempted.
				if (initialize())
				{
					String address = intent.getStringExtra("address");
					Log.e("address",address);
					connect(address);
				}
			}else if(intent.hasExtra("connect")){
				// Writes the unsigned byte 1 to the F803 characteristic through writeCustomValue.
				writeCustomValue(1);
			}else if(intent.hasExtra("connectRead")){
				readCustomCharacteristic();
			}else if(intent.hasExtra("verify")){
				sendVerify();
			}else if(intent.hasExtra("stop")){
				// connected is cleared here because disconnect does not clear it. Closing the GATT
				// makes the next address command create a new connection instead of reusing the
				// old one.
				connected = false;
				disconnect();
				closeGatt();
			}
		}
    // START_STICKY asks the system to recreate the service after it is killed.
    return Service.START_STICKY;
}

	private void sendVerify() {
		// Returns quietly when there is no connection or it has been closed.
		if(bluetoothGatt == null)
			return;
		
		BluetoothGattService customService = bluetoothGatt.getService(BluetoothLeService.customSrv);

		if (customService == null) {
			Log.w(logTag, "Custom BLE Service not found");
			return;
		}

		BluetoothGattCharacteristic characteristic = customService.getCharacteristic(customChar);
		// Writes one unsigned byte, 1, at offset 0.
		characteristic.setValue(0x01, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
		// A false return means the write could not be started; the outcome of an accepted write
		// comes later through the GATT callback.
		boolean status = bluetoothGatt.writeCharacteristic(characteristic);
		if(!status){
			Log.w(logTag, "Failed to write characteristic");
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding yields null; the service is driven only through start intents.
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Releases the GATT on unbind but leaves the connected flag and settings unchanged.
		closeGatt();
		return super.onUnbind(intent);
	}


	/**
	 * Caches the manager across calls but fetches the adapter each time. Returns false when either
	 * one is unavailable.
	 */
	public boolean initialize() {
		if (bluetoothManager == null) {
			bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			if (bluetoothManager == null) {
				Log.e(logTag, "Unable to initialize BluetoothManager.");
				return false;
			}
		}

		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			Log.e(logTag, "Unable to obtain a BluetoothAdapter.");
			return false;
		}

		return true;
	}

	public boolean connect(final String address) {
		if (bluetoothAdapter == null || address == null) {
			Log.w(logTag, "BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		// Previously connected device.  Try to reconnect.
		if (bluetoothAddress != null && address.equals(bluetoothAddress) && bluetoothGatt != null) {
			Log.d(logTag, "Trying to use an existing mBluetoothGatt for connection.");
			// Reuses the existing GATT object when the address matches and it has not been closed.
			// connectionState changes only if the reconnect request is accepted.
			if (bluetoothGatt.connect()) {
				connectionState = STATE_CONNECTING;
				return true;
			} else {
				return false;
			}
		}

		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		if (device == null) {
			Log.w(logTag, "Device not found.  Unable to connect.");
			return false;
		}
		
		// We want to directly connect to the device, so we are setting the autoConnect parameter to false.
		bluetoothGatt = device.connectGatt(this, false, gattCallback);
		Log.d(logTag, "Trying to create a new connection.");
		// The address is recorded only after a new GATT is created, which enables the reuse branch
		// above on the next call.
		bluetoothAddress = address;
		connectionState = STATE_CONNECTING;
		
		return true;
	}

	
	public void disconnect() {
		// When there is no adapter or GATT, the method returns before stopSelf and the settings
		// update.
		if (bluetoothAdapter == null || bluetoothGatt == null) {
		    Log.w(logTag, "BluetoothAdapter not initialized");
		    return;
		}
		
		// stopSelf only requests the stop; the rest of this method still runs, including the GATT
		// disconnect below.
		stopSelf();
		
		SettingsStore settings = new SettingsStore(this);
		// With notifications on, only the connected mark is cleared, so ServiceAutoStarter can
		// reconnect on the broadcast. Otherwise the saved beacon is cleared.
		if(showNotification)
		{
			settings.clearBeaconConnected();
			broadcastAction(ACTION_GATT_DISCONNECTED);
			 // Notification id 6 is the one ServiceAutoStarter cancels when the beacon connects
			 // again.
			 showConnectedNotification();
		}else{
			settings.clearBeacon();
		}
			
		// The link is dropped last, after the settings update and the broadcast.
		bluetoothGatt.disconnect();
	}
	
	private void showConnectedNotification()
	{
		// Uses the application context held by ApplicationManager to get the notification manager
		// and build the intent.
		Context context = ApplicationManager.context;
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		Intent resultIntent = new Intent(context, MasterViewController.class); 
		PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
		NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.mipmap.ic_launcher)
				.setContentTitle("Fenrelor")
				.setStyle(new NotificationCompat.BigTextStyle()
						.bigText(this.getResources().getString(R.string.notification_ble))
				).setContentText( this.getResources().getString(R.string.notification_ble));
        notifBuilder.setContentIntent(resultPendingIntent);
        // Builds the notification and issues it.
        notificationManager.notify(6, notifBuilder.build());
	}

	/**
	 * A second call sees null and returns. Once the field is null, disconnect, sendVerify and the
	 * read and write methods all return early.
	 */
	public void closeGatt() {
		if (bluetoothGatt == null) {
			return;
		}
		bluetoothGatt.close();
		bluetoothGatt = null;
	}

	public void readCustomCharacteristic() {
		// Without a GATT it logs and returns; with one it only logs a timestamp and issues no
		// read.
		if (bluetoothAdapter == null || bluetoothGatt == null) {
		    Log.w(logTag, "BluetoothAdapter not initialized");
		    return;
		}
		
		Log.e("BLE","readCustomCharacteristic: "+System.currentTimeMillis());
	}

	public void writeCustomValue(int value) {
		// The value is set as FORMAT_UINT8 at offset 0 on the F803 characteristic of the F003
		// service; the connect command passes 1.
		if (bluetoothAdapter == null || bluetoothGatt == null) {
		    Log.w(logTag, "BluetoothAdapter not initialized");
		    return;
		}
		//check if the service is available on the device
		BluetoothGattService customService = bluetoothGatt.getService(UUID.fromString("0000F003-0000-1000-8000-00805f9b34fb"));
		if(customService == null){
		    Log.w(logTag, "Custom BLE Service not found");
		    return;
		}

		BluetoothGattCharacteristic writeCharacteristic = customService.getCharacteristic(UUID.fromString("0000F803-0000-1000-8000-00805f9b34fb"));
		writeCharacteristic.setValue(value,BluetoothGattCharacteristic.FORMAT_UINT8, 0); //Set the value to write

		if(bluetoothGatt.writeCharacteristic(writeCharacteristic) == false){
	        Log.w(logTag, "Failed to write characteristic");
	    }
	}

}
