/*
 * BeaconScanner.onBeaconFound posts this two seconds after a find. It starts BluetoothLeService
 * again, this time with the connect extra set to true, using the scanner's context.
 */
package com.fenrelor.prefs;

import android.content.Intent;

import com.fenrelor.service.BluetoothLeService;

class ConnectRunnable implements Runnable {
    final BeaconScanner scanner;

    ConnectRunnable(BeaconScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(scanner.context, BluetoothLeService.class);
        intent.putExtra("connect", true);
        scanner.context.startService(intent);
    }
}
