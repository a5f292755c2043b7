/*
 * Keeps process-wide static state for shake detection. start finds the accelerometer and registers
 * the one shared ShakeListener, which reads shakeThreshold, shakeInterval and context from here to
 * decide when to broadcast. stop unregisters the listener and clears context so no further
 * broadcasts go out. isSensorAvailable works apart from start and caches its first answer.
 */
package com.fenrelor.prefs;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public class AccelerometerManager {
    private static Context appContext = null;
    /**
     * ShakeListener reads this field, and a null value suppresses the shake broadcast even while
     * sensor events keep arriving.
     */
    static Context context;

    /**
     * ShakeListener compares its axis-sum delta against this value.
     */
    static float shakeThreshold = 50.0f;
    static int shakeInterval = 1000;

    private static boolean listening = false;
    private static SensorManager sensorManager;
    private static Sensor sensor;
    private static SensorEventListener listener;
    /**
     * Null until isSensorAvailable first runs. After that the cached answer is returned on every
     * later call, whatever context is passed in.
     */
    private static Boolean sensorAvailable;

    static {
        listener = new ShakeListener();
    }

    public static void stop() {
        if (listening) {
            sensorManager.unregisterListener(listener);
        }
        listening = false;
        context = null;
    }

    public static boolean isSensorAvailable(Context appCtx) {
        appContext = appCtx;
        if (sensorAvailable == null) {
            if (appContext != null) {
                sensorManager = (SensorManager) appContext.getSystemService(
                        Context.SENSOR_SERVICE);
                boolean sensorsAvailable = sensorManager.getSensorList(
                        Sensor.TYPE_ACCELEROMETER).size() > 0;
                sensorAvailable = new Boolean(sensorsAvailable);
            } else {
                sensorAvailable = Boolean.valueOf(false);
            }
        }
        return (sensorAvailable);
    }

    public static void start(Context cxt) {
        sensorManager = (SensorManager) cxt.getSystemService(
                Context.SENSOR_SERVICE);
        List<Sensor> sensors =
                sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
        // With no accelerometer nothing is registered, and listening and context keep their
        // previous values.
        if (sensors.size() > 0) {
            sensor = sensors.get(0);
            // registerListener returns false when registration fails, so listening records whether
            // stop has a listener to unregister.
            listening = sensorManager.registerListener(listener, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
            context = cxt;
        }
    }
}
