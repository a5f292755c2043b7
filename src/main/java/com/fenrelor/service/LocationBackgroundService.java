package com.fenrelor.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.location.LocationListener;

public class LocationBackgroundService extends Service implements LocationListener{
	
	Handler handler = new Handler();
	private Runnable tickRunnable = new LocationRepeater(this);


	final void tick()
	{
	}
	
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
	    Log.i("LocalService", "Received start id " + startId + ": " + intent);
	  //We want this service to continue running until it is explicitly stopped, so return sticky.
	    return START_STICKY;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i( "FenrelorServiceBackground", "Service onCreate");
		// The first tick runs 10 s after creation; LocationRepeater then reposts itself every 10
		// s, so the removeCallbacks in onDestroy is the only thing that stops it.
		handler.postDelayed(tickRunnable, 10000);

	}
	
	@Override
	public IBinder onBind(Intent arg0) {
		Log.i( "FenrelorServiceBackground", "Service onBind");
		return null;
	}

	@Override
	public void onLocationChanged(Location arg0) {
	}
	
	@Override
	public void onDestroy() {
		handler.removeCallbacks(tickRunnable);
		// ServiceAutoStarter starts this service for any action it does not recognise.
		sendBroadcast(new Intent("com.fenrelor.locationService"));
	}

}
