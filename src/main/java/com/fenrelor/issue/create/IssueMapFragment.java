/*
 * Map step of issue creation. It shows a Google map and marks the device's location, which it gets
 * from a fused location client. The user taps the map to mark where the issue is. onSelected
 * stores the issue type. init checks permissions and derives the marker icon and the type name
 * from that type. The create button, through SubmitClickListener, sends the tapped point and type
 * to resultListener. The fragment forwards lifecycle calls to the MapView and connects the
 * location client on resume and disconnects it on pause.
 */
package com.fenrelor.issue.create;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.issues.api.IssueLocationListener;
import com.fenrelor.issues.api.Selectable;
import com.fenrelor.model.SessionState;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

/**
 * View for the view Issue Map
 *
 */
public class IssueMapFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, com.google.android.gms.maps.GoogleMap.OnMapClickListener,
        com.google.android.gms.maps.OnMapReadyCallback, Selectable {

    /**
     * Static so the form's PhotoClickListener can read it. init resets it to true, and a refused
     * permission sets it to false.
     */
    public static boolean permissionsGranted = true;
    /**
     * Set through setPresenter; SubmitClickListener calls its onLocationChosen.
     */
    IssueLocationListener resultListener;
    /**
     * Drawable for the tapped marker, derived from issueType in init.
     */
    int markerIcon;
    String description;
    /**
     * Null until the first map tap; while it is null, SubmitClickListener only shows a toast.
     */
    LatLng selectedLatLng;
    /**
     * Set by onSelected. init derives markerIcon and description from it, so a type set after init
     * is not reflected in them.
     */
    int issueType = 0;
    private int markerRes;
    private MapView mapView;
    private GoogleMap googleMap;
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    /**
     * Most recent device position; null until the first last-known location or update arrives.
     */
    private Location lastLocation;
    private Button createButton;
    private Button cancelButton;

    public IssueMapFragment() {
    }

    public void setPresenter(IssueLocationListener controller) {
        resultListener = controller;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.issue_map_view, container, false);
        createButton = (Button) rootView.findViewById(R.id.btnIssueCreate);
        cancelButton = (Button) rootView.findViewById(R.id.btnIssueCancel);
        MapsInitializer.initialize(getContext());
        mapView = (MapView) rootView.findViewById(R.id.mapView);
        // The MapView gets its lifecycle calls from this fragment: onCreate here, then onResume,
        // onPause, onLowMemory and onDestroy below. getMapAsync later calls onMapReady.
        mapView.onCreate(savedState);
        mapView.getMapAsync(this);
        // The client is built here but connected only in onResume.
        apiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        cancelButton.setOnClickListener(new CancelClickListener(this));
        createButton.setOnClickListener(new SubmitClickListener(this));
        return rootView;
    }

    @Override
    public void init() {
        // If any of the four permissions is missing, all four are requested with code 0, which
        // onRequestPermissionsResult matches.
        permissionsGranted = true;
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        markerIcon = AppUtils.getMarkerIcon(issueType);
        description = AppUtils.getTypeName(issueType, getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // Stops at the first refused permission, clearing the flag and showing a snackbar. An
            // empty result array leaves the flag true.
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult
                            != PackageManager.PERMISSION_GRANTED) {
                        permissionsGranted = false;
                        Snackbar.make(rootView, getResources().getText(R.string.alert_permissions), Snackbar.LENGTH_LONG).show();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    @Override
    public void finish() {

    }

    @Override
    public void onSelected(int type) {
        // Stores the type, then passes layoutId to codeHandler.
        issueType = type;
        codeHandler.handleCode(this.layoutId);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        this.googleMap.getUiSettings().a(false);
        this.googleMap.getUiSettings().b(false);
        this.googleMap.setOnMapClickListener(this);
        // The location client may have connected first; its position is drawn now.
        addCurrentLocationMarker(lastLocation);
    }

    /**
     * Uses the last known location when there is one. Only when none exists does it subscribe to
     * updates, and the first update then draws a marker through onLocationChanged.
     */
    @Override
    public void onConnected(Bundle bundle) {
        //Get the last known location
        Location lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        //Build the location request, used when no last location is known
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(1000L);
        // The request asks for high accuracy every 10 s and takes updates as fast as 1 s apart.
        if (lastKnownLocation == null) {
            LocationServices.FusedLocationApi
                    .requestLocationUpdates(apiClient, locationRequest, this);
        } else {
            addCurrentLocationMarker(lastKnownLocation);
            lastLocation = lastKnownLocation;
        }
    }

    /**
     * Does nothing when location is null or before onMapReady has delivered googleMap. The marker
     * is red for alert level 1 and green otherwise. The camera zooms to level 15 on it.
     */
    private void addCurrentLocationMarker(Location location) {
        if (location != null && googleMap != null) {
            markerRes = R.drawable.marker_green;
            if (SessionState.getInstance().getAlertLevel() == 1) {
                markerRes = R.drawable.marker_red;
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                    location.getLongitude()), 15);
            googleMap.addMarker(
                    new MarkerOptions().position(
                            new LatLng(location.getLatitude(), location.getLongitude()))
                            .title(getString(R.string.my_location)).icon(
                            BitmapDescriptorFactory.fromResource(markerRes)));
            googleMap.moveCamera(cameraUpdate);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Connects on every resume, and onConnected runs again each time.
        apiClient.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Updates are removed before disconnecting. The next onResume reconnects, and onConnected
        // subscribes again if there is still no last location.
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            apiClient.disconnect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the first update is drawn; later ones are kept for the next map tap, which clears
        // the map and draws the current location again.
        if (lastLocation == null) {
            addCurrentLocationMarker(location);
        }
        lastLocation = location;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        selectedLatLng = latLng;
        // Clearing removes the previous pick and the location marker, so the location marker is
        // drawn again before the new pick. Only one picked marker exists at a time.
        googleMap.clear();
        addCurrentLocationMarker(lastLocation);
        googleMap.addMarker(new MarkerOptions()
                .position(latLng).icon(BitmapDescriptorFactory
                        .fromResource(markerIcon)));
        // Only recentres the camera; the zoom stays as it was.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
        googleMap.moveCamera(cameraUpdate);
    }
}
