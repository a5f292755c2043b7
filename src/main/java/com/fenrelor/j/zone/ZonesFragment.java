/*
 * Hosts the zone map. createView binds the views and button listeners, and onMapReady later asks
 * the presenter to load zones, which come back through showSecureZones and showInsecureZones. A
 * location client connected in onResume and disconnected in onPause supplies the device position
 * for the marker and camera. The package's click listeners read and write this fragment's
 * package-private fields (mode flags, bottom sheet, drawn circle, selected and editing zones), so
 * those fields are the state they share.
 */
package com.fenrelor.j.zone;

import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenrelor.REST.model.Zone;
import com.fenrelor.REST.model.ZoneDetail;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.model.SessionState;
import com.fenrelor.fenrelor.R;
import com.fenrelor.j.zone.callback.ZoneDialogCallback;
import com.fenrelor.j.zone.callback.ZoneListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Map screen for secure and unsafe zones. secureCircles and unsafeCircles map each loaded zone to
 * the circle drawn for it. A map tap either selects a zone or, in draw mode, draws a new circle.
 */
public class ZonesFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnMapClickListener,
        OnMapReadyCallback, ZoneListCallback {

    TextView zoneOptionsTitle;

    TextInputLayout zoneNameLayout;

    AppCompatEditText zoneNameInput;

    EditText timeFromHour;

    EditText timeToMin;

    EditText timeFromMin;

    EditText timeToHour;

    private TextView zoneTitleArea;

    private TextView zoneRadiusArea;

    RelativeLayout zoneDetailsLayout;

    RelativeLayout zoneDetailsTimeLayout;

    BottomSheetBehavior bottomSheet;

    /**
     * Radius in metres of the next circle drawn in draw mode. It starts at 500 and is passed
     * straight to CircleOptions.radius in onMapClick.
     */
    double zoneRadius = 500;

    private MapView mapView;

    /**
     * Null until onMapReady. showSecureZones, showInsecureZones, showLocation and onMapClick all
     * use it without a null check.
     */
    GoogleMap googleMap;

    /**
     * onMapReady calls loadZones on it, so setPresenter must run before the map becomes ready.
     */
    ZoneDialogCallback presenter;

    private GoogleApiClient apiClient;

    private LocationRequest locationRequest;

    private Marker myLocationMarker;

    ChoiceDialog choiceDialog;

    private int markerIconRes;

    /**
     * Checked by onMapClick and SecureZoneClickListener: while it is false, drawnCircle is removed
     * before another circle is drawn or the mode changes.
     */
    boolean isCircleSaved;

    /**
     * Set by showZoneAt to record whether the tapped zone was a secure or an unsafe one.
     */
    boolean selectedZoneSecure;

    /**
     * Chooses the colours for circles drawn in draw mode: blue when true, red when false.
     * showZoneAt overwrites it with the kind of the selected zone.
     */
    boolean isSecureSelected;

    /**
     * When false, a map tap selects an existing zone through showZoneAt. When true, it draws a new
     * circle.
     */
    boolean isDrawMode;

    boolean isEditingZone;

    /**
     * Last non-null fix passed to showLocation.
     */
    Location lastLocation;

    /**
     * Keyed by the Zone object itself. onZoneCreated looks up and re-enters the editing zone by
     * that same object.
     */
    HashMap<Zone, Circle> secureCircles;

    /**
     * Counterpart of secureCircles for unsafe zones, keyed by ZoneDetail.
     */
    HashMap<ZoneDetail, Circle> unsafeCircles;

    SeekBar radiusBar;

    Zone selectedSecureZone;

    ZoneDetail selectedUnsafeZone;

    Zone editingSecureZone;

    ZoneDetail editingUnsafeZone;

    /**
     * Stores both references. Neither is checked for null.
     */
    public void setPresenter(final ZoneDialogCallback presenter,
                             final ChoiceDialog choiceDialog) {
        this.presenter = presenter;
        this.choiceDialog = choiceDialog;
    }

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup container) {
        rootView = inflater.inflate(R.layout.zones_view, container, false);
        zoneNameInput = (AppCompatEditText) rootView.findViewById(R.id.txtZoneName);
        zoneDetailsLayout = (RelativeLayout) rootView.findViewById(R.id.viewZoneDetails);
        zoneDetailsTimeLayout = (RelativeLayout) rootView.findViewById(R.id.viewZoneTimeZones);
        zoneTitleArea = (TextView) rootView.findViewById(R.id.txtZonesTitleArea);
        zoneRadiusArea = (TextView) rootView.findViewById(R.id.txtZonesRadiusArea);
        zoneOptionsTitle = (TextView) rootView.findViewById(R.id.txtZoneOptionsTitle);
        zoneNameLayout = (TextInputLayout) rootView.findViewById(R.id.lblZoneName);
        timeFromHour = (EditText) rootView.findViewById(R.id.txtZoneTimeFromHour);
        timeFromMin = (EditText) rootView.findViewById(R.id.txtZoneTimeFromMin);
        timeToHour = (EditText) rootView.findViewById(R.id.txtZoneTimeToHour);
        timeToMin = (EditText) rootView.findViewById(R.id.txtZoneTimeToMin);
        mapView = (MapView) rootView.findViewById(R.id.mapView);
        // MapView needs the fragment's lifecycle forwarded to it. onCreate comes first, and
        // onResume, onPause, onDestroy and onLowMemory below forward the rest.
        mapView.onCreate(savedState);
        mapView.getMapAsync(this);
        // Built but not connected here. Connection happens in onResume.
        apiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        final View sheetView = rootView.findViewById(R.id.bottom_sheet);
        rootView.findViewById(R.id.btnZonesAddSecure).setOnClickListener(new SecureZoneClickListener(this));
        rootView.findViewById(R.id.btnZonesUnsafe).setOnClickListener(new InsecureZoneClickListener(this));
        rootView.findViewById(R.id.btnZoneAdd).setOnClickListener(new SaveZoneClickListener(this));
        rootView.findViewById(R.id.btnZoneDelete).setOnClickListener(new DeleteZoneClickListener(this));
        rootView.findViewById(R.id.btnMapLocation).setOnClickListener(new CenterMapClickListener(this));
        rootView.findViewById(R.id.btnZoneEdit).setOnClickListener(new EditZoneClickListener(this));
        rootView.findViewById(R.id.btnZonesCancel).setOnClickListener(new StopEditClickListener(this));
        radiusBar = (SeekBar) rootView.findViewById(R.id.barRadius);
        radiusBar.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));
        bottomSheet = BottomSheetBehavior.from(sheetView);
        // Both circle maps start empty each time the view is created.
        secureCircles = new HashMap<>();
        unsafeCircles = new HashMap<>();
        return rootView;
    }

    /**
     * Returns a new callback on each call. SecureZoneClickListener calls it on every tap.
     */
    final BottomSheetBehavior.BottomSheetCallback createBottomSheetCallback() {
        return new ZoneBottomSheetCallback(this);
    }

    /**
     * Makes every loaded zone circle visible again. drawnCircle is in neither map, so it is not
     * affected.
     */
    final void showAllCircles() {
        for (Map.Entry<Zone, Circle> circle : secureCircles.entrySet()) {
            circle.getValue().setVisible(true);
        }
        for (Map.Entry<ZoneDetail, Circle> circle : unsafeCircles.entrySet()) {
            circle.getValue().setVisible(true);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void saveState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void showPage() {
        super.codeHandler.handleCode(layoutId);
    }

    /**
     * The radius is a string parsed as a double in metres. For example, "500" draws a 500 m
     * circle, while a value that does not parse throws NumberFormatException and stops the loop,
     * leaving the earlier zones drawn. Latitude and longitude are used as numbers directly.
     */
    @Override
    public void showSecureZones(final ArrayList<Zone> zones) {
        for (Zone zone : zones) {
            final CircleOptions circleOptions = new CircleOptions()
                    .center(new LatLng(zone.getLatitude(), zone.getLongitude()))
                    .radius(Double.parseDouble(zone.getRadius()))
                    .fillColor(ContextCompat.getColor(getContext(), R.color.blue_transparent))
                    .strokeColor(ContextCompat.getColor(getContext(), R.color.blue))
                    .strokeWidth(2.0F);
            Circle circle = googleMap.addCircle(circleOptions);
            secureCircles.put(zone, circle);
        }
    }

    /**
     * Unlike Zone, ZoneDetail gives latitude, longitude and radius as strings, so all three are
     * parsed with Double.parseDouble.
     */
    @Override
    public void showInsecureZones(final ArrayList<ZoneDetail> zones) {
        for (ZoneDetail zone : zones) {
            final CircleOptions circleOptions = new CircleOptions()
                    .center(new LatLng(Double.parseDouble(zone.getLatitude()), Double.parseDouble(zone.getLongitude())))
                    .radius(Double.parseDouble(zone.getRadius()))
                    .fillColor(ContextCompat.getColor(getContext(), R.color.red_transparent))
                    .strokeColor(ContextCompat.getColor(getContext(), R.color.red))
                    .strokeWidth(2.0F);
            Circle circle = googleMap.addCircle(circleOptions);
            unsafeCircles.put(zone, circle);
        }
    }

    /**
     * Stamps the server id onto the zone being edited and re-enters it with its circle, then
     * clears the editing reference. The editing zone of the matching kind must be set beforehand,
     * or setZoneId throws NullPointerException.
     */
    @Override
    public void onZoneCreated(final Long id, final boolean secure) {
        if (secure){
            // oldZone and editingSecureZone are the same object, so the remove and put keep the
            // same key with the same circle.
            final Zone oldZone = editingSecureZone;
            oldZone.setZoneId(id);
            final Circle circle = secureCircles.get(editingSecureZone);
            secureCircles.remove(editingSecureZone);
            secureCircles.put(oldZone, circle);
            editingSecureZone = null;
        } else {
            final ZoneDetail oldZone = editingUnsafeZone;
            oldZone.setZoneId(id);
            final Circle circle = unsafeCircles.get(editingUnsafeZone);
            unsafeCircles.remove(editingUnsafeZone);
            unsafeCircles.put(oldZone, circle);
            editingUnsafeZone = null;
        }
    }

    // GOOGLE MAPS LIFECYCLE

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Connects on every resume. onPause disconnects, so location is only tracked while the
        // fragment is resumed.
        apiClient.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // removeLocationUpdates and disconnect run only on a connected client. Updates are removed
        // even when none were requested.
        if (apiClient.isConnected()){
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            apiClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    // GOOGLE PLAY SERVICES LOCATION LIFECYCLE

    @Override
    public void onConnected(final Bundle connectionHint) {
        // When there is a last known fix, the map centres on it at once and locationRequest is
        // never registered. Updates are requested only when there is no fix, and they arrive later
        // through onLocationChanged(Location).
        final Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        // High accuracy, with updates every 10 s and at most one every 1 s.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(1000L);
        if (lastLocation == null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        }
        else {
            showLocation(lastLocation);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    // LOCATION LIFECYCLE

    private void showLocation(Location location) {
        // Null locations are ignored. The marker is green unless the alert level is 1, in which
        // case it is red.
        if (location != null) {
            lastLocation = location;
            // SHOW MY MARKER
            markerIconRes = R.drawable.marker_green;
            if (SessionState.getInstance().getAlertLevel() == 1){
                markerIconRes = R.drawable.marker_red;
            }
            // The marker is added once, at the first fix. Later fixes only move the camera, so the
            // marker keeps its first position and icon.
            if (myLocationMarker == null) {
                myLocationMarker = googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(location.getLatitude(), location.getLongitude()))
                        .title("My Location")
                        .icon(BitmapDescriptorFactory.fromResource(markerIconRes)));
            }
            // Each fix recentres the camera at zoom 14 on that location.
            final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14.0F);
            googleMap.moveCamera(update);
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        showLocation(location);
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {

    }

    // MAPS LIFECYCLE

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // googleMap is stored before presenter.loadZones(), because in ZonesPresenter that
        // call ends in loadUnsafeZones, and drawing zone circles needs this map.
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        this.googleMap.getUiSettings().a(false);
        this.googleMap.getUiSettings().b(false);
        // Routes map taps to onMapClick.
        this.googleMap.setOnMapClickListener(this);
        // Loading starts only after the map is ready.
        presenter.loadZones();
    }

    /**
     * Hit-tests the tap against secure circles first, then unsafe ones, and the first circle found
     * containing it is selected. For example, a tap 300 m from the centre of a 500 m circle
     * selects it; a tap at exactly 500 m does not, because the test is strict. HashMap iteration
     * order is unspecified, so among overlapping circles of one kind the one selected is not
     * fixed. A tap inside no circle changes nothing.
     */
    private void showZoneAt(final LatLng latLng) {
        for (Map.Entry<Zone, Circle> entry : secureCircles.entrySet()) {
            final LatLng center = entry.getValue().getCenter();
            final double radius = entry.getValue().getRadius();
            final float[] distance = new float[1];
            Location.distanceBetween(latLng.latitude, latLng.longitude, center.latitude, center.longitude, distance);
            // distanceBetween writes the distance in metres into distance[0]. It is compared with
            // the circle's radius, also in metres.
            final boolean withinZone = distance[0] < radius;
            if (withinZone){
                selectedSecureZone = entry.getKey();
                final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(center, 14.0F);
                googleMap.moveCamera(update);
                zoneDetailsLayout.setVisibility(View.VISIBLE);
                zoneTitleArea.setText(entry.getKey().getName());
                // Shows the radius label followed by the zone's radius string and " m".
                zoneRadiusArea.setText(getResources().getText(R.string.radius_zone) + ": " + entry.getKey().getRadius() + " m");
                selectedZoneSecure = true;
                isSecureSelected = true;
                // Returning here means an unsafe zone is never selected when a secure circle
                // contains the tap.
                return;
            }
        }

        for (Map.Entry<ZoneDetail, Circle> entry : unsafeCircles.entrySet()) {
            final LatLng center = entry.getValue().getCenter();
            final double radius = entry.getValue().getRadius();
            final float[] distance = new float[1];
            Location.distanceBetween(latLng.latitude, latLng.longitude, center.latitude, center.longitude, distance);
            final boolean withinZone = distance[0] < radius;
            if (withinZone){
                selectedUnsafeZone = entry.getKey();
                final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(center, 14.0F);
                googleMap.moveCamera(update);
                zoneDetailsLayout.setVisibility(View.VISIBLE);
                zoneTitleArea.setText(entry.getKey().getName());
                // Unsafe zones show their active time range here instead of a radius.
                zoneRadiusArea.setText(getResources().getText(R.string.active_from_dialog) + entry.getKey().getFirstTime() + " " + getResources().getText(R.string.title_to) + " : " + entry.getKey().getLastTime());
                selectedZoneSecure = false;
                isSecureSelected = false;
                break;
            }
        }
    }

    /**
     * Every tap hides the details panel and clears isEditingZone. Outside draw mode, the tap
     * only selects a zone. In draw mode, it draws a circle of zoneRadius at the tap, blue if
     * isSecureSelected and red otherwise, then moves the camera to zoom 14 and expands the bottom
     * sheet.
     */
    @Override
    public void onMapClick(final LatLng latLng) {
        isEditingZone = false;
        if (zoneDetailsLayout.getVisibility() == View.VISIBLE){
            zoneDetailsLayout.setVisibility(View.GONE);
        }
        if (isDrawMode == false){
            showZoneAt(latLng);
        } else {
            // The earlier drawn circle is removed only while isCircleSaved is false.
            if (!isCircleSaved){
                if (drawnCircle != null){
                    drawnCircle.remove();
                }
            }
            // Picks the fill and stroke colour pair from isSecureSelected.
            final int color = (isSecureSelected) ? R.color.blue_transparent : R.color.red_transparent;
            final int stroke = (isSecureSelected) ? R.color.blue : R.color.red;
            final CircleOptions circleOptions = new CircleOptions()
                    .center(latLng)
                    .radius(zoneRadius)
                    .fillColor(ContextCompat.getColor(getContext(), color))
                    .strokeColor(ContextCompat.getColor(getContext(), stroke))
                    .strokeWidth(2.0F);
            // Kept in drawnCircle so the next tap, or a mode switch, can remove it while it is
            // unsaved.
            drawnCircle = googleMap.addCircle(circleOptions);
            final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 14.0F);
            googleMap.moveCamera(update);
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The circle drawn in draw mode. It is in neither circle map and is null until the first draw.
     */
    Circle drawnCircle;

}
