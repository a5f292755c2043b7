/*
 * Broadcast receiver that turns the shake action into the application's send-alert event on the
 * shared EventDispatcher. The change action is received but does nothing.
 */
package com.fenrelor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenrelor.fenrelor.ApplicationManager;

public class AccelerometerReceiver extends BroadcastReceiver{
	
	@Override
	public void onReceive (Context context, Intent intent ){
		switch (intent.getAction()) {
			case "com.fenrelor.fenrelor.ACCELEROMETER_CHANGED":
				
				break;
			case "com.fenrelor.fenrelor.ACCELEROMETER_SHAKE":
				Log.e(AccelerometerReceiver.class.getSimpleName(), "Send alert now");
				// Every listener registered for sendAlertEvent is called synchronously on this
				// receiver's thread before onReceive returns.
				EventDispatcher.getInstance().notifyListeners(ApplicationManager.sendAlertEvent);
				break;
		}
	}

}
