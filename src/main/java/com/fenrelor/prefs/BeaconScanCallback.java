/*
 * Filters BLE scan results for the BeaconScanner that owns it. An address target takes precedence
 * over a name target, and a match passes the device address to onBeaconFound. A result that
 * arrives while scanning is off, or with no target set, stops the scan instead.
 */
package com.fenrelor.prefs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class BeaconScanCallback implements BluetoothAdapter.LeScanCallback {
    final BeaconScanner scanner;

    BeaconScanCallback(BeaconScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (BeaconScanner.scanning) {
            if (scanner.beaconAddress != null) {
                if (device.getAddress().equals(scanner.beaconAddress)) {
                    scanner.onBeaconFound(device.getAddress());
                }
            } else if (scanner.beaconName != null) {
                // getName can return null for devices that advertise no name, so it is checked
                // before equals.
                if (device.getName() != null && device.getName().equals(scanner.beaconName)) {
                    scanner.onBeaconFound(device.getAddress());
                }
            } else {
                scanner.setScanning(false);
            }
        } else {
            scanner.setScanning(false);
        }
    }
}
