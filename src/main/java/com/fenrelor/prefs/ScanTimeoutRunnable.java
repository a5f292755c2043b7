/*
 * Runs at the end of each scan period. If a scan is still active it stops it, then either retries
 * once by spending the scanner's found flag, or gives up. Giving up broadcasts BEACON_NOT_FOUND
 * and clears the stored connected state.
 */
package com.fenrelor.prefs;

import android.content.Intent;
import android.widget.Toast;

import com.fenrelor.fenrelor.R;

class ScanTimeoutRunnable implements Runnable {
    final BeaconScanner scanner;

    ScanTimeoutRunnable(BeaconScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        // If a found beacon or stopSearch has already stopped the scan, there is nothing left to
        // do.
        if (BeaconScanner.scanning) {
            BeaconScanner.scanning = false;
            scanner.bluetoothAdapter.stopLeScan(scanner.scanCallback);
            if (scanner.found) {
                scanner.found = false;
                // setScanning(true) posts the next timeout, which takes the else branch because
                // found is now false.
                scanner.setScanning(true);
            } else {
                Intent intent = new Intent("com.fenrelor.fenrelor.BEACON_NOT_FOUND");
                scanner.context.sendBroadcast(intent);

                SettingsStore settings = new SettingsStore(scanner.context);
                settings.clearBeaconConnected();

                if (scanner.saved && scanner.beaconAddress != null) {
                    Toast.makeText(scanner.context, R.string.beacon_saved_not_found, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
