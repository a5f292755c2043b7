/*
 * Keeps a single listener instance, so the proximity listener registered in update is the same
 * object later unregistered; the accelerometer path is handed to AccelerometerManager. Both paths
 * take ApplicationManager.context at the moment update runs.
 */
package com.fenrelor.service;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.prefs.AccelerometerManager;

/**
 * Starts and stops the sensor alerts switched in the settings: a shake (accelerometer) or a hand
 * over the proximity sensor raises ApplicationManager.sendAlertEvent.
 */
public class ServiceSettings implements SensorEventListener {

    private static ServiceSettings instance;

    private ServiceSettings() {
    }

    public static ServiceSettings getInstance() {
        if (instance == null) {
            instance = new ServiceSettings();
        }
        return instance;
    }

    /**
     * @param key     ApplicationManager.accelerometerKey or ApplicationManager.proximityKey
     * @param enabled true starts the alert, false stops it
     */
    public void update(Integer key, boolean enabled) {
        Context context = ApplicationManager.context;
        // Keys are compared with equals, so a null or unknown key matches neither branch and
        // nothing changes.
        if (ApplicationManager.accelerometerKey.equals(key)) {
            // Enabling without an available sensor falls through to the stop branch, so the alert
            // stays off.
            if (enabled && AccelerometerManager.isSensorAvailable(context)) {
                AccelerometerManager.start(context);
            } else {
                AccelerometerManager.stop();
            }
        } else if (ApplicationManager.proximityKey.equals(key)) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (enabled && proximity != null) {
                sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                // unregisterListener(this) removes this listener from every sensor it was
                // registered on, which in this class is only the proximity sensor.
                sensorManager.unregisterListener(this);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Near: the reading is below the sensor's range.
        if (event.values[0] < event.sensor.getMaximumRange()) {
            EventDispatcher.getInstance().notifyListeners(ApplicationManager.sendAlertEvent);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
