/*
 * Fragment for the main map. It shows a Google map with my position marker, friends' picture
 * markers and occurrence markers, plus the panic button and a panel for the selected friend.
 * MapPresenter loads data and answers through the MapPageView methods; position updates, alerts
 * and notification actions go back to it. The map arrives asynchronously in onMapReady, and
 * location updates run from onResume to onPause through the fused location client. EventDispatcher
 * events, registered in createView and removed in onDestroy, trigger reloads.
 */
package com.fenrelor.j.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.fenrelor.OpenTok.VoiceOnlyActivity;
import com.fenrelor.REST.model.Notification;
import com.fenrelor.REST.model.OccurrenceInfo;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.database.TableOcurrences;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog2.FriendsDialog;
import com.fenrelor.dialog2.NotificationActions;
import com.fenrelor.dialog2.NotificationsDialog;
import com.fenrelor.dialog2.TextInputDialog;
import com.fenrelor.fenrelor.AddFriendsMasterViewController;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.fenrelor.ChatMasterViewController;
import com.fenrelor.fenrelor.DetailsMasterViewController;
import com.fenrelor.fenrelor.IssuesMasterViewController;
import com.fenrelor.fenrelor.ProfileMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.fenrelor.SettingMasterController;
import com.fenrelor.fenrelor.ZonesMasterViewController;
import com.fenrelor.model.SessionState;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.service.AppUtils;
import com.fenrelor.service.EventDispatcher;
import com.fenrelor.service.EventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main map page: friends' markers and panel, occurrences, my position, the panic alert, the
 * notifications and the menu to the other screens. MapPresenter fills it through MapPageView.
 */
public class MapViewController extends BaseFragment implements MapPageView, NotificationActions,
        ChoiceCallback, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMapClickListener,
        GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, Session.SessionListener,
        EventObserver {

    /**
     * Request code for the issues screen; onActivityResult acts only on results that carry it.
     */
    static final int ISSUE_REQUEST = 1;

    /**
     * The OpenTok project key is not in the source; the sessions and tokens come from the server.
     */
    static final String OPENTOK_API_KEY = "";

    /**
     * The selected friend's panel, shown by showFriendInfo and hidden by a tap on the map.
     */
    View friendInfoView;
    /**
     * Replaced whole by showContacts. Its index order is what selectFriendById passes to
     * MarkerSelectListener.
     */
    List<ContactUser> friends;
    /**
     * Null until onMapReady, and the marker methods use it directly.
     */
    GoogleMap googleMap;
    NotificationsDialog notificationsView;
    /**
     * Row indexes from the notifications dialog index this list in answerInvitation, onOptionClick
     * and deleteItem.
     */
    ArrayList<Notification> notifications;
    ChoiceDialog confirmDialog;
    /**
     * Set by togglePanic and showAlertState. While true, a panic tap asks for the PIN and
     * showAlertState does nothing.
     */
    boolean alarmActive;
    /**
     * Keyed by user id. onMarkerClick finds a tapped marker by comparing identity against the
     * values.
     */
    HashMap<String, Marker> friendMarkers;
    ContactUser selectedFriend;
    MapPresenter mapPresenter;
    ImageView panicButton;
    TextView alertLabel;
    /**
     * Icon for my marker. It switches to red in showAlertOn, and a marker created later by
     * onLocationChanged also uses it.
     */
    int markerIcon = R.drawable.marker_green;
    /**
     * Kept after openAlertSession so the session object stays referenced while it connects.
     */
    Session openTokSession;
    Marker myLocationMarker;
    TextView notificationsCountLabel;

    private SettingsStore settings;
    private DataBaseProvider dataProvider;
    private FriendsDialog friendsDialog;
    private TextView friendNameLabel;
    private TextView friendStatusLabel;
    private TextView beaconLabel;
    private MapView mapView;
    private GoogleApiClient apiClient;
    /**
     * Last fix, null until the first onLocationChanged, and passed as it is to sendAlert.
     */
    private Location myLocation;
    /**
     * Occurrence markers drawn so far, removed together when showOccurrences redraws.
     */
    private List<Marker> occurrenceMarkers;

    public void setPresenter(MapPresenter mapPresenter) {
        this.mapPresenter = mapPresenter;
    }

    public void setSettingsStore(SettingsStore settings) {
        this.settings = settings;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // All collections and dialogs are created here, before any map, location or presenter
        // callback can use them.
        rootView = inflater.inflate(R.layout.map_view, container, false);
        dataProvider = new DataBaseProvider();
        friends = new ArrayList<>();
        notifications = new ArrayList<>();
        friendMarkers = new HashMap<>();
        occurrenceMarkers = new ArrayList<>();
        confirmDialog = new ChoiceDialog(getActivity());
        notificationsView = new NotificationsDialog(getActivity());
        friendsDialog = new FriendsDialog(getActivity());

        panicButton = (ImageView) rootView.findViewById(R.id.panicButton);
        alertLabel = (TextView) rootView.findViewById(R.id.alertLabel);
        notificationsCountLabel = (TextView) rootView.findViewById(R.id.notificationsCountLabel);
        beaconLabel = (TextView) rootView.findViewById(R.id.txtMapBeacon);
        friendInfoView = rootView.findViewById(R.id.friendInfoView);
        friendNameLabel = (TextView) rootView.findViewById(R.id.txtFriendInfoName);
        friendStatusLabel = (TextView) rootView.findViewById(R.id.txtFriendInfoStatus);

        panicButton.setOnClickListener(this);
        rootView.findViewById(R.id.btnMapNotifications).setOnClickListener(new SubmitClickListener(this));
        rootView.findViewById(R.id.btnMapCountry).setOnClickListener(new CountryPickListener(this));
        rootView.findViewById(R.id.btnMapChat).setOnClickListener(this);
        rootView.findViewById(R.id.btnMapFriends).setOnClickListener(this);
        rootView.findViewById(R.id.btnMapAddFriends).setOnClickListener(this);
        rootView.findViewById(R.id.btnMapZones).setOnClickListener(this);
        rootView.findViewById(R.id.btnMapIssues).setOnClickListener(this);
        rootView.findViewById(R.id.btnMapProfile).setOnClickListener(this);
        rootView.findViewById(R.id.btnMapSettings).setOnClickListener(this);
        // Taps on the panel stay on it; its buttons act on the selected friend.
        friendInfoView.setOnClickListener(new NoOpClickListener(this));
        rootView.findViewById(R.id.imgMapFriendCall).setOnClickListener(new ActionClickListener(this));
        rootView.findViewById(R.id.imgMapFriendPosition).setOnClickListener(new DetailClickListener(this));
        rootView.findViewById(R.id.imgMapFriendMessage).setOnClickListener(this);
        rootView.findViewById(R.id.imgMapFriendVoice).setOnClickListener(this);
        rootView.findViewById(R.id.imgMapFriendVideo).setOnClickListener(this);

        // MapView needs onCreate before getMapAsync. Its onResume, onPause and onDestroy are
        // forwarded from this fragment's own lifecycle below.
        mapView = (MapView) rootView.findViewById(R.id.mapView);
        mapView.onCreate(savedState);
        mapView.getMapAsync(this);
        // Built here but connected only in onResume; onConnected starts the updates.
        apiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // A shake, the beacon or the proximity sensor send an alert; pushes reload what they name.
        EventDispatcher.getInstance().addListener(ApplicationManager.sendAlertEvent, this);
        EventDispatcher.getInstance().addListener(ApplicationManager.alertStateEvent, this);
        EventDispatcher.getInstance().addListener(ApplicationManager.newIncidentEvent, this);
        EventDispatcher.getInstance().addListener(ApplicationManager.pushReceivedEvent, this);
        return rootView;
    }

    @Override
    public void init() {
        // Without fine location, both location permissions are requested with request code 0, and
        // the answer arrives in onRequestPermissionsResult.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, a dialog offers the location settings through its one button; the load
        // below goes ahead either way.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new android.support.v7.app.AlertDialog.Builder(getContext())
                    .setTitle(getResources().getText(R.string.GPS_OFF))
                    .setPositiveButton(getResources().getText(R.string.label_settings), new LocationSettingsListener(this))
                    .show();
        }
        // Occurrences, then contacts, then the account status; notifications alongside.
        mapPresenter.loadMapData();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void finish() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }

    // MAP AND LOCATION LIFECYCLE

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // connect leads to onConnected(Bundle), which shows the last fix and requests updates.
        apiClient.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // Updates are removed only while connected, and the client is disconnected so onResume can
        // connect it again.
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            apiClient.disconnect();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Pairs with the registrations in createView, so the dispatcher stops calling this
        // destroyed fragment.
        EventDispatcher.getInstance().removeListener(ApplicationManager.sendAlertEvent, this);
        EventDispatcher.getInstance().removeListener(ApplicationManager.alertStateEvent, this);
        EventDispatcher.getInstance().removeListener(ApplicationManager.newIncidentEvent, this);
        EventDispatcher.getInstance().removeListener(ApplicationManager.pushReceivedEvent, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once granted, connecting again starts the location updates.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && apiClient.isConnected()) {
            apiClient.disconnect();
            apiClient.connect();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Marker and map taps are routed to this fragment only once the map exists.
        this.googleMap = googleMap;
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnMapClickListener(this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without permission it returns before requesting updates; onRequestPermissionsResult
        // reconnects later.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        // The last known fix is shown at once, so the marker does not wait for the first update.
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        }
        // High accuracy every 10 seconds, and never faster than one update per second even when
        // other requests produce more.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(1000L);
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }

    /**
     * Shows my marker (red while the alert is on) and shares the position.
     */
    @Override
    public void onLocationChanged(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The first fix creates the marker and centres the camera at zoom 14. Later fixes only
        // move the marker, so the camera does not follow.
        if (myLocationMarker == null) {
            myLocationMarker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(getResources().getString(R.string.my_location))
                    .icon(BitmapDescriptorFactory.fromResource(markerIcon)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        } else {
            myLocationMarker.setPosition(latLng);
        }
        myLocation = location;
        // Every fix, the first included, is sent to the presenter.
        mapPresenter.updateLocation(location);
    }

    /**
     * A tap on the map closes the friend panel.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        friendInfoView.setVisibility(View.GONE);
        selectedFriend = null;
    }

    /**
     * A friend's marker opens the friend panel; an occurrence's marker opens its details.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Friend markers are found by identity, and the entry's key is the friend's user id.
        for (Map.Entry<String, Marker> entry : friendMarkers.entrySet()) {
            if (entry.getValue() == marker) {
                selectFriendById(entry.getKey());
                return true;
            }
        }
        // Occurrence markers are matched to stored rows by latitude as text: a marker at 10.5 is
        // looked up as "10.5". A marker that is neither a friend nor stored returns false, leaving
        // the tap to the map's default handling.
        TableOcurrences occurrence = dataProvider.getOcurrenceByLatitude(String.valueOf(marker.getPosition().latitude));
        if (occurrence != null) {
            Intent intent = new Intent(getContext(), DetailsMasterViewController.class);
            intent.putExtra("issueId", occurrence.getOcurrenceId());
            // Only the nine report types are ordinary occurrences.
            intent.putExtra("isSpecial", AppUtils.getTypeName(occurrence.getType(), getContext()).isEmpty());
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * A reported occurrence comes back from the issues screen: it is stored and drawn.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled report, or a result for another request code, changes nothing.
        if (requestCode == ISSUE_REQUEST && resultCode == Activity.RESULT_OK) {
            OccurrenceInfo info = new OccurrenceInfo();
            // Missing extras fall back to 0: a result without "lat" stores the latitude as "0.0".
            info.setOccurrenceId(data.getLongExtra("issueId", 0));
            info.setType(String.valueOf(data.getIntExtra("iconType", 0)));
            info.setLatitude(String.valueOf(data.getDoubleExtra("lat", 0)));
            info.setLongitude(String.valueOf(data.getDoubleExtra("lon", 0)));
            // Stored before drawing, so a later tap finds the row by the marker's latitude.
            dataProvider.saveOcurrence(info);
            addOccurrenceMarker(info);
        }
    }

    // BUTTONS

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panicButton:
                togglePanic();
                break;
            case R.id.btnMapFriends:
                // The dialog gets a copy, so its list and friends are separate lists.
                friendsDialog.setContacts(new ArrayList<>(friends));
                friendsDialog.setItemListener(new MarkerSelectListener(this));
                friendsDialog.showDialogOnUiThread();
                break;
            case R.id.btnMapChat:
                startActivity(new Intent(getContext(), ChatMasterViewController.class));
                break;
            case R.id.btnMapAddFriends:
                startActivity(new Intent(getContext(), AddFriendsMasterViewController.class));
                break;
            case R.id.btnMapZones:
                startActivity(new Intent(getContext(), ZonesMasterViewController.class));
                break;
            case R.id.btnMapIssues:
                // Started for a result, so the reported occurrence comes back to onActivityResult.
                startActivityForResult(new Intent(getContext(), IssuesMasterViewController.class), ISSUE_REQUEST);
                break;
            case R.id.btnMapProfile:
                startActivity(new Intent(getContext(), ProfileMasterViewController.class));
                break;
            case R.id.btnMapSettings:
                startActivity(new Intent(getContext(), SettingMasterController.class));
                break;
            case R.id.imgMapFriendMessage:
                // Panel buttons act only while a friend is selected; a tap on the map clears the
                // selection.
                if (selectedFriend != null) {
                    openConversation(selectedFriend.getUserId(), false);
                }
                break;
            case R.id.imgMapFriendVoice:
                if (selectedFriend != null) {
                    openVoice(selectedFriend.getUserId());
                }
                break;
            case R.id.imgMapFriendVideo:
                if (selectedFriend != null) {
                    openVoice(selectedFriend.getUserId());
                }
                break;
        }
    }

    /**
     * Sends an alert from my position, or, while one is on, asks for the PIN to stop it. The flag
     * is cleared once a reason stops the alert.
     */
    void togglePanic() {
        // The first tap sets the flag, turns the UI red and sends the alert from the last fix.
        if (!alarmActive) {
            alarmActive = true;
            showAlertOn();
            mapPresenter.sendAlert(myLocation);
        } else {
            // While the alert is on, the PIN prompt's answer goes to PinPromptListener.
            new TextInputDialog(getActivity()).showTextInput(getResources().getString(R.string.verifiNip),
                    getResources().getString(R.string.label_pin), 1, new PinPromptListener(this), "");
        }
    }

    private void showAlertOn() {
        panicButton.setImageResource(R.drawable.marker_red);
        alertLabel.setText(getResources().getText(R.string.maxima_alerta));
        markerIcon = R.drawable.marker_red;
        // Alert level 1 is what showAlertState checks, and the flag set by the caller keeps it
        // from opening the session again.
        SessionState.getInstance().setAlertLevel(1);
        // My marker may not exist yet, and markerIcon makes a later one red.
        if (myLocationMarker != null) {
            myLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(markerIcon));
        }
    }

    void showFriendInfo(ContactUser friend) {
        selectedFriend = friend;
        friendInfoView.setVisibility(View.VISIBLE);
        friendNameLabel.setText(friend.getName() + " " + friend.getLastName());
        // For example, battery 80 and status "1" give "80%" followed by the maximum alert text.
        String status = friend.getBatteryLevel() + "%";
        if ("1".equals(friend.getStatus())) {
            status += " " + getResources().getText(R.string.maxima_alerta);
        }
        friendStatusLabel.setText(status);
    }

    void callFriend(ContactUser friend) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + friend.getTelephone().get(0)));
        startActivity(intent);
    }

    void selectFriendById(String userId) {
        // The friend's index is passed to MarkerSelectListener, the same path a pick in the
        // friends dialog takes.
        for (int index = 0; index < friends.size(); index++) {
            if (friends.get(index).getUserId().equals(userId)) {
                new MarkerSelectListener(this).onItemSelected(index);
                return;
            }
        }
    }

    private void openConversation(String userId, boolean monitor) {
        Intent intent = new Intent(getContext(), ChatExtrasMasterViewController.class);
        intent.putExtra("ACTION", "CONVERSATION");
        intent.putExtra("userId", userId);
        // monitor is passed on as the isMonitor extra.
        intent.putExtra("isMonitor", monitor);
        startActivity(intent);
    }

    /**
     * Voice and video both open the friend's session in the voice screen.
     */
    private void openVoice(String userId) {
        Intent intent = new Intent(getContext(), VoiceOnlyActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    private void addOccurrenceMarker(OccurrenceInfo info) {
        // The stored coordinate strings are parsed back to doubles, and the type gives both the
        // title and the icon.
        occurrenceMarkers.add(googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude())))
                .title(AppUtils.getTypeName(info.getType(), getContext()))
                .icon(BitmapDescriptorFactory.fromResource(AppUtils.getIcon(info.getType())))));
    }

    // MAPPAGEVIEW: WHAT THE PRESENTER SHOWS

    /**
     * Opens the alert's video session; once connected it publishes to the watchers.
     */
    @Override
    public void openAlertSession(String session, String token) {
        // onConnected(Session) publishes once the connection with the token succeeds.
        openTokSession = new Session(getContext(), OPENTOK_API_KEY, session);
        openTokSession.setSessionListener(this);
        openTokSession.connect(token);
    }

    @Override
    public void showOccurrences(ArrayList<OccurrenceInfo> alerts) {
        // Old markers are removed first, so repeated loads do not pile up on the map.
        for (Marker marker : occurrenceMarkers) {
            marker.remove();
        }
        occurrenceMarkers.clear();
        for (OccurrenceInfo info : alerts) {
            addOccurrenceMarker(info);
        }
    }

    @Override
    public void showBeaconId(String name) {
        beaconLabel.setText(name);
    }

    /**
     * One marker per friend with a known position, drawn from the friend's picture.
     */
    @Override
    public void showContacts(ArrayList<ContactUser> contacts) {
        // The friends list is replaced before the markers are cleared, so the panel and dialog use
        // the new contacts.
        friends = contacts;
        for (Marker marker : friendMarkers.values()) {
            marker.remove();
        }
        friendMarkers.clear();
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.user_pic)
                .showImageOnFail(R.drawable.user_pic)
                .build();
        // 48 dp in pixels; for example, density 2.0 gives 96.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (ContactUser friend : contacts) {
            // A friend without a position gets no marker but stays in friends for the dialog and
            // the panel.
            if (friend.getLatitude() == null || friend.getLongitude() == null) {
                continue;
            }
            MapViewHolder holder = new MapViewHolder();
            holder.image = new ImageView(getContext());
            holder.image.setAdjustViewBounds(true);
            holder.image.setMaxWidth(size);
            holder.image.setMaxHeight(size);
            // No marker is added here directly; each image load goes to a MarkerImageLoader with
            // its view and friend.
            ImageLoader.getInstance().displayImage(friend.getProfileImageUrl(), holder.image, options,
                    new MarkerImageLoader(this).setTarget(holder.image, friend));
        }
    }

    @Override
    public void showNotifications(ArrayList<Notification> allOccurrencesResponse) {
        // The list is kept, so later row indexes refer to this list.
        notifications = allOccurrencesResponse;
        notificationsCountLabel.setText(String.valueOf(notifications.size()));
        notificationsView.setNotifications(notifications);
        notificationsView.updateNotifications(notifications);
    }

    /**
     * The account status arrived: the alert shows as the server has it.
     */
    @Override
    public void showAlertState() {
        // Acts only when the server's level is 1 and the alert is not already on locally, so a
        // reload never opens a second session.
        if (SessionState.getInstance().getAlertLevel() == 1 && !alarmActive) {
            alarmActive = true;
            showAlertOn();
            // The alert's video session opens again.
            mapPresenter.requestSessionKeys();
        }
    }

    /**
     * Shows this page.
     */
    @Override
    public void showPage() {
        // codeHandler is the host activity, which shows the page registered under this layoutId.
        super.codeHandler.handleCode(layoutId);
    }

    // NOTIFICATION ACTIONS

    @Override
    public void deleteAll() {
        // Nothing is deleted until the confirmation reaches ResetListener.
        confirmDialog.showConfirm(getResources().getString(R.string.label_delete_all),
                getResources().getString(R.string.label_notifications), new ResetListener(this));
    }

    /**
     * Accepts (true) or rejects (false) the row's invitation.
     */
    @Override
    public void answerInvitation(Boolean value, int index) {
        // index is the dialog row, and it must line up with the notifications list set by
        // showNotifications.
        String invitationId = notifications.get(index).getInvitationId();
        if (value) {
            mapPresenter.acceptInvitation(invitationId);
        } else {
            mapPresenter.rejectInvitation(invitationId);
        }
    }

    /**
     * Row options on the sender: 0 message, 1 call, 2 voice, 3 video, 4 position.
     */
    @Override
    public void onOptionClick(int index, int option) {
        Notification notification = notifications.get(index);
        String userId = notification.getUserIdFrom();
        switch (option) {
            case 0:
                // The conversation opens in monitor mode when the notification's type is
                // "MessageFromMonitor".
                openConversation(userId, "MessageFromMonitor".equals(notification.getTypeId()));
                break;
            case 1:
                // A call is placed only for a sender stored as a friend on this device.
                ContactUser friend = dataProvider.getUserById(userId);
                if (friend != null) {
                    callFriend(friend);
                }
                break;
            case 2:
            case 3:
                openVoice(userId);
                break;
            case 4:
                selectFriendById(userId);
                break;
        }
    }

    /**
     * A row names its sender by user id: the row shows the friend's name.
     */
    @Override
    public void lookUpSenderName(String target) {
        notificationsView.showSenderName(dataProvider.getUserNameById(target));
    }

    /**
     * A tapped row is marked read and leaves the list.
     */
    @Override
    public void deleteItem(int index) {
        // The server is told first, then the row leaves the local list and the count follows its
        // size.
        mapPresenter.deleteNotification(notifications.get(index).getNotificationId());
        notifications.remove(index);
        notificationsCountLabel.setText(String.valueOf(notifications.size()));
    }

    /**
     * Reloads the notifications.
     */
    @Override
    public void reloadNotifications() {
        mapPresenter.loadNotifications();
    }

    // ROAD LAW

    @Override
    public void onChoiceSelected(String choice, int position) {
        // position 0 to 2 selects one of these three links, so the choices must be listed in this
        // order.
        int[] regulations = {R.string.url_reglamento_mexico, R.string.url_reglamento_bogota,
                R.string.url_reglamento_chile};
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getResources().getString(regulations[position])));
        startActivity(intent);
    }

    // EVENTS

    @Override
    public void onEvent(Integer eventId, Object... params) {
        if (eventId.equals(ApplicationManager.sendAlertEvent)) {
            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // otherwise.
            getActivity().runOnUiThread(new ClearFlagRunnable(this));
        } else if (eventId.equals(ApplicationManager.alertStateEvent)) {
            // A change in someone's alert state reloads the contacts, which carry each friend's
            // status.
            mapPresenter.loadContacts();
        } else if (eventId.equals(ApplicationManager.newIncidentEvent)) {
            mapPresenter.loadOccurrences();
        } else if (eventId.equals(ApplicationManager.pushReceivedEvent)) {
            mapPresenter.loadNotifications();
        }
    }

    // OPENTOK SESSION

    @Override
    public void onConnected(Session session) {
        // A new Publisher from this device is published as soon as the alert session connects.
        session.publish(new Publisher(getContext()));
    }

    @Override
    public void onDisconnected(Session session) {
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
    }

    @Override
    public void onError(Session session, OpentokError error) {
    }
}
