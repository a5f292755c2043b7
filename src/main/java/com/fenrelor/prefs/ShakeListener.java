/*
 * Turns accelerometer readings into a shake broadcast for AccelerometerManager, which registers
 * the single instance and supplies the threshold, interval and context. The first reading only
 * seeds the previous values. After that, each reading with a later timestamp compares its axis sum
 * with the previous one. A jump above shakeThreshold broadcasts ACCELEROMETER_SHAKE unless the
 * last jump came less than shakeInterval timestamp units earlier.
 */
package com.fenrelor.prefs;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ShakeListener implements SensorEventListener {
    private long timestamp = 0;
    private long elapsed = 0;
    private long lastTimestamp = 0;
    private long lastShakeTime = 0;
    private float x = 0, y = 0, z = 0, lastX = 0, lastY = 0, lastZ = 0, delta = 0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        timestamp = event.timestamp;
        x = event.values[0];
        y = event.values[1];
        z = event.values[2];

        // A zero lastTimestamp marks the first reading, which only seeds the previous values and
        // the last shake time.
        if (lastTimestamp == 0) {
            lastTimestamp = timestamp;
            lastShakeTime = timestamp;
            lastX = x;
            lastY = y;
            lastZ = z;
        } else {
            elapsed = timestamp - lastTimestamp;
            // Readings with an equal or earlier timestamp are dropped without updating the
            // previous values.
            if (elapsed > 0) {
                // combined change of all three axes since the previous reading
                delta = Math.abs(x + y + z - lastX - lastY - lastZ);

                // For example, axis sums of 5 and then 60 give a delta of 55, which is above the
                // default threshold of 50.
                if (Float.compare(delta, AccelerometerManager.shakeThreshold) > 0) {
                    if ((timestamp - lastShakeTime) >= AccelerometerManager.shakeInterval) {
                        if (AccelerometerManager.context != null) {
                            Intent intent = new Intent("com.fenrelor.fenrelor.ACCELEROMETER_SHAKE");
                            AccelerometerManager.context.sendBroadcast(intent);
                        }
                    }
                    // Every jump above the threshold resets this, even one that did not broadcast,
                    // so continuous shaking keeps pushing the next broadcast back.
                    lastShakeTime = timestamp;
                }

                lastX = x;
                lastY = y;
                lastZ = z;

                lastTimestamp = timestamp;
            }
        }
    }
}
