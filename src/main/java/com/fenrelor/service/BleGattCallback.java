/*
 * Handles GATT callbacks for one BluetoothLeService instance. It writes link state into the
 * service's static connected flag and its connectionState field, and starts service discovery on
 * connect. On disconnect it releases the service's GATT. After a successful discovery it
 * subscribes to notifications on the first 0x2A19 characteristic of the first 0x180F service and
 * broadcasts whether that worked. Each characteristic value that arrives by read or notification
 * goes to the service's broadcastCharacteristic, which decides whether to raise the alert.
 */
package com.fenrelor.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.Iterator;

class BleGattCallback extends BluetoothGattCallback
{
    /**
     * This is the owning service; the callback reads its bluetoothGatt and connectionState fields
     * directly, so it always acts on whatever GATT object the service holds at the time.
     */
    final BluetoothLeService service;

    BleGattCallback(BluetoothLeService service)
    {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
    {
        if(newState == BluetoothProfile.STATE_CONNECTED)
        {
            BluetoothLeService.connected = true;
            service.connectionState = BluetoothLeService.STATE_CONNECTED;
            Log.i(BluetoothLeService.logTag, "Connected to GATT server.");
            // discoverServices() is called inside the log message, so the discovery request and
            // its logged result come from one expression; dropping the log line would also drop
            // discovery.
            Log.i(BluetoothLeService.logTag, (new StringBuilder()).append("Attempting to start service discovery:").append(service.bluetoothGatt.discoverServices()).toString());
            // ServiceAutoStarter handles this action by marking the beacon connected in settings
            // and cancelling notification 6.
            service.broadcastAction("com.fenrelor.fenrelor.BEACON_CONNECTED");
        } else
        if(newState == BluetoothProfile.STATE_DISCONNECTED)
        {
            BluetoothLeService.connected = false;
            service.connectionState = BluetoothLeService.STATE_DISCONNECTED;
            Log.i(BluetoothLeService.logTag, "Disconnected from GATT server.");
            // Order matters: disconnect() returns early when bluetoothGatt is null, so it must run
            // before closeGatt(), which closes the GATT and nulls it so the next connect builds a
            // new one.
            service.disconnect();
            service.closeGatt();
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status)
    {
        // On any status but GATT_SUCCESS nothing is subscribed and no SERVICES_DISCOVERED
        // broadcast is sent.
        if(status == BluetoothGatt.GATT_SUCCESS)
        {
            Log.e("BLE", (new StringBuilder()).append("ServicesDiscovered: ").append(System.currentTimeMillis()).toString());
            service.broadcastAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
            // Becomes true only when a matching characteristic has the client config descriptor
            // and the descriptor write was issued; this is the value sent in the
            // SERVICES_DISCOVERED flag.
            boolean serviceFound = false;
            Iterator serviceIterator = service.bluetoothGatt.getServices().iterator();
            // Only the first 0x180F service is searched for the 0x2A19 characteristic to subscribe to
            do
            {
                if(!serviceIterator.hasNext())
                    break;
                BluetoothGattService gattService = (BluetoothGattService)serviceIterator.next();
                // UUIDs are compared as uppercase strings by prefix, e.g.
                // "0000180f-0000-1000-8000-00805f9b34fb" becomes "0000180F-..." and matches.
                if(gattService.getUuid().toString().toUpperCase().startsWith("0000180F"))
                {
                    Iterator characteristicIterator = gattService.getCharacteristics().iterator();
                    do
                    {
                        if(!characteristicIterator.hasNext())
                            break;
                        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)characteristicIterator.next();
                        if(characteristic.getUuid().toString().toUpperCase().startsWith("00002A19"))
                        {
                            // Notifications are enabled both locally and by writing the
                            // descriptor; changed values then arrive in onCharacteristicChanged.
                            service.bluetoothGatt.setCharacteristicNotification(characteristic, true);
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BluetoothLeService.clientConfigUuid);
                            if(descriptor != null)
                            {
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                service.bluetoothGatt.writeDescriptor(descriptor);
                                serviceFound = true;
                            }
                            // The search stops at the first matching characteristic even when it
                            // has no descriptor.
                            break;
                        }
                    } while(true);
                    // The outer loop also stops after the first matching service, whether or not a
                    // characteristic matched.
                    break;
                }
            } while(true);
            // ServiceAutoStarter shows a found or not-found toast from this flag.
            service.broadcastFlag("com.fenrelor.fenrelor.SERVICES_DISCOVERED", serviceFound);
        } else
        {
            Log.w(BluetoothLeService.logTag, (new StringBuilder()).append("onServicesDiscovered received: ").append(status).toString());
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
    {
        // Only successful reads are forwarded; a failed read is dropped silently.
        if(status == BluetoothGatt.GATT_SUCCESS)
            service.broadcastCharacteristic("com.example.bluetooth.le.ACTION_DATA_AVAILABLE", characteristic);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic)
    {
        // Each notification is passed to broadcastCharacteristic, where a value of exactly one
        // 0x80 byte raises the alert event.
        service.broadcastCharacteristic("com.example.bluetooth.le.ACTION_DATA_AVAILABLE", characteristic);
    }
}
