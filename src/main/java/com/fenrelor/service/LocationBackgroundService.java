/*
 * Background service that keeps the latest fused-location fix and, every 10 seconds, sends it with
 * battery level, user id and session id to the server through a Robospice request. onCreate starts
 * the Spice manager, connects the Google API client and schedules LocationRepeater on the handler.
 * onConnected then requests high-accuracy updates, and onLocationChanged only stores the fix. tick
 * reads that stored fix, so nothing is sent before the first update or while no session is saved.
 * onDestroy undoes each step and then sends a broadcast.
 */
package com.fenrelor.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.Coordinates;
import com.fenrelor.REST.model.position.PositionResponse;
import com.fenrelor.REST.model.position.PositionUpdateRequest;
import com.fenrelor.REST.request.UpdatePositionTask;
import com.fenrelor.prefs.SettingsStore;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.octo.android.robospice.SpiceManager;

public class LocationBackgroundService extends Service implements LocationListener, GoogleApiClient.ConnectionCallbacks{
	
	/**
	 * The handler is created with the service instance on the main thread and shared with
	 * LocationRepeater, which reposts itself on it.
	 */
	Handler handler = new Handler();
	private Runnable tickRunnable = new LocationRepeater(this);
	private GoogleApiClient apiClient;
	private SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
	/**
	 * Written by the location callback and read by tick; null until the first fix.
	 */
	private Location lastLocation;


	/**
	 * Sends the last fix as the map does (RemotePresenter.updateLocation) while a session is held.
	 */
	final void tick()
	{
		SettingsStore settings = new SettingsStore(this);
		// A session id of 0 means no session is stored, so no position is sent.
		if (lastLocation == null || settings.getSessionId() == 0L) {
			return;
		}
		Coordinates coordinates = new Coordinates();
		coordinates.setBattery(AppUtils.getBatteryLevel());
		// Coordinates are sent as strings from String.valueOf, e.g. 40.4168 becomes "40.4168".
		coordinates.setLatitude(String.valueOf(lastLocation.getLatitude()));
		coordinates.setLongitude(String.valueOf(lastLocation.getLongitude()));
		coordinates.setUserId(settings.getUserId());
		coordinates.setSessionId(settings.getSessionId());
		PositionUpdateRequest request = new PositionUpdateRequest();
		request.setCoordinates(coordinates);
		// The anonymous subclass adds no overrides, and the response is not used here.
		new SpiceRequestRunner<PositionResponse>(spiceManager, PositionResponse.class) {
		}.executeRequest(new UpdatePositionTask(request));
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
		spiceManager.start(this);
		apiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addApi(LocationServices.API)
				.build();
		apiClient.connect();
		// The first tick comes after 10 s; LocationRepeater then repeats it every 10 s.
		handler.postDelayed(tickRunnable, 10000);

	}
	
	@Override
	public IBinder onBind(Intent intent) {
		Log.i( "FenrelorServiceBackground", "Service onBind");
		return null;
	}

	@Override
	public void onConnected(Bundle bundle) {
		LocationRequest locationRequest = LocationRequest.create()
				.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
				.setInterval(10000L);
		LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
	}

	@Override
	public void onLocationChanged(Location location) {
		lastLocation = location;
	}
	
	@Override
	public void onDestroy() {
		// The runnable is removed first so that no tick uses the client or Spice manager after
		// they are shut down below.
		handler.removeCallbacks(tickRunnable);
		LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
		apiClient.disconnect();
		spiceManager.shouldStop();
		// ServiceAutoStarter's fallback branch starts LocationBackgroundService for any action it
		// does not match, which would include this one if delivered to it.
		sendBroadcast(new Intent("com.fenrelor.locationService"));
	}

}
