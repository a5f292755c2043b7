/*
 * Broadcast receiver that reacts to the BLE service's broadcasts and starts location tracking for
 * anything else. Discovery results and connection progress become toasts. A connection also marks
 * the beacon connected in settings and cancels notification 6. A disconnection starts a scan for
 * the saved beacon address, and any other action starts LocationBackgroundService.
 */
package com.fenrelor.service;

import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.fenrelor.prefs.BeaconScanner;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.fenrelor.R;

public class ServiceAutoStarter extends BroadcastReceiver {
	@Override
	public void onReceive (Context context, Intent intent ){
		if (intent.getAction().equals(BluetoothLeService.SERVICES_DISCOVERED)) {
			// The flag extra is serviceFound from BleGattCallback; a missing extra reads as false
			// and shows the not-found message.
			Toast.makeText(context, intent.getBooleanExtra("flag", false) ? R.string.button_found : R.string.error_button_not_found, Toast.LENGTH_LONG).show();;
		} else if (intent.getAction().equals(BluetoothLeService.BEACON_CONNECTED)) {
			Toast.makeText(context, R.string.ble_connected, Toast.LENGTH_SHORT).show();
			SettingsStore settings = new SettingsStore(context); 
			Log.e(ServiceAutoStarter.class.getSimpleName(),"isBeaconSaved "+settings.hasBeaconAddress());
			// Stores the connected mark that BluetoothLeService.disconnect clears when the link
			// drops with notifications on.
			settings.setBeaconConnected();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Id 6 matches the notification posted by BluetoothLeService.showConnectedNotification
			// on disconnect.
			notificationManager.cancel(6);
		} else if (intent.getAction().equals(BluetoothLeService.CONNECTING_BEACON)) {
			Toast.makeText(context, R.string.ble_connecting, Toast.LENGTH_SHORT).show();
		} else if (intent.getAction().equals(BluetoothLeService.ACTION_GATT_DISCONNECTED)) {
			// Only the notification branch of BluetoothLeService.disconnect sends this action, so
			// reconnection is tried only in that case.
			reconnectBeacon(context);
		} else {
			Intent serviceIntent = new Intent(context, LocationBackgroundService.class);
			context.startService(serviceIntent);
		}
	}
	
	private void reconnectBeacon(Context context)
	{
		// BluetoothManager exists from API 18 (JELLY_BEAN_MR2), so older devices skip
		// reconnection.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
    		BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    		BluetoothAdapter bluetoothAdapter = manager.getAdapter();
    		// Needs BLE hardware and an adapter; otherwise nothing happens.
    		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) && bluetoothAdapter != null) {
    			SettingsStore settings = new SettingsStore(context);
    			BeaconScanner scanner = BeaconScanner.create(context,bluetoothAdapter);
    			scanner.searchByAddress(settings.getBeaconAddress());
    		}
        }
	}
}
