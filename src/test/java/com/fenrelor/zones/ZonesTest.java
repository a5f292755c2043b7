package com.fenrelor.zones;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrelor.fenrelor.R;
import com.fenrelor.fenrelor.ZonesMasterViewController;
import com.fenrelor.testing.TestBackend;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The zones screen (J45-J49) as InjectionManager wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ZonesTest {

    private long[] me;
    private ZonesMasterViewController activity;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        me = TestBackend.signedInUser("Zoe");
    }

    private void open(int circles) throws Exception {
        activity = Robolectric.buildActivity(ZonesMasterViewController.class).setup().get();
        map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        waitUntil(() -> map.getCircles().size() == circles);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(double lat, double lon) {
        map.getOnMapClickListener().onMapClick(new LatLng(lat, lon));
    }

    private void times(String fromHour, String fromMin, String toHour, String toMin) {
        type(R.id.txtZoneTimeFromHour, fromHour);
        type(R.id.txtZoneTimeFromMin, fromMin);
        type(R.id.txtZoneTimeToHour, toHour);
        type(R.id.txtZoneTimeToMin, toMin);
    }

    private int sheetState() {
        shadowOf(Looper.getMainLooper()).idle();
        return BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet)).getState();
    }

    /** A zone made on the stand-in directly (setup only). */
    private void zoneOnServer(boolean secure, String name, double lat, double lon, int radius) throws Exception {
        call("POST", secure ? "/CreateSecureZone" : "/CreateInsecureZone", "{\"Name\":\"" + name + "\","
                + (secure ? "\"CenterLatitude\":\"" + lat + "\",\"CenterLongitude\":\"" + lon + "\","
                : "\"Latitude\":\"" + lat + "\",\"Longitude\":\"" + lon + "\",\"FirstTime\":\"8:00\",\"LastTime\":\"18:30\",")
                + "\"Radius\":\"" + radius + "\",\"CreatedByUserId\":\"" + me[0] + "\",\"UserIdTo\":\"" + me[0]
                + "\",\"SessionId\":\"" + me[1] + "\"}");
    }

    /** The user's zones of one kind as the stand-in now holds them. */
    private JsonArray zonesOnServer(boolean secure) throws Exception {
        return secure
                ? call("GET", "/SecureZonesByUser/" + me[0] + "/" + me[0], null)
                        .getAsJsonObject("SecureZonesByUserResult").getAsJsonArray("CriticalZones")
                : call("GET", "/InsecureZonesByUser/" + me[0] + "/" + me[0] + "/" + me[1], null)
                        .getAsJsonObject("InsecureZonesByUserResult").getAsJsonArray("InsecureZones");
    }

    private JsonObject zoneOnServer(boolean secure, String name) throws Exception {
        for (JsonElement zone : zonesOnServer(secure)) {
            if (name.equals(zone.getAsJsonObject().get("Name").getAsString())) {
                return zone.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void showsMyZonesAndTheDetailsOfTheTappedOne() throws Exception {
        zoneOnServer(true, "Casa", 19.43, -99.13, 300);
        zoneOnServer(false, "Mercado", 19.50, -99.20, 400);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(19.45);
        here.setLongitude(-99.15);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        open(2);
        assertEquals("My Location", map.getMarkers().get(0).getTitle());

        tap(19.4301, -99.1301);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewZoneDetails).getVisibility());
        assertEquals("Casa", text(R.id.txtZonesTitleArea));
        assertEquals("Radio: 300 m", text(R.id.txtZonesRadiusArea));

        tap(19.5001, -99.2001);
        assertEquals("Mercado", text(R.id.txtZonesTitleArea));
        assertEquals("Activa de 8:00 a : 18:30", text(R.id.txtZonesRadiusArea));

        tap(0, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.viewZoneDetails).getVisibility());
        click(R.id.btnMapLocation);
        assertEquals(new LatLng(19.45, -99.15), map.getCameraPosition().target);
    }

    @Test
    public void createsASecureZoneWhereTheMapIsTapped() throws Exception {
        open(0);
        click(R.id.btnZonesAddSecure);
        tap(19.40, -99.10);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        type(R.id.txtZoneName, "Escuela");
        click(R.id.btnZoneAdd);

        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        JsonObject zone = zoneOnServer(true, "Escuela");
        assertEquals(19.40, zone.get("Latitude").getAsDouble(), 1e-9);
        assertEquals(-99.10, zone.get("Longitude").getAsDouble(), 1e-9);
        assertEquals("500", zone.get("Radius").getAsString());
        Circle circle = map.getCircles().get(0);
        assertEquals(new LatLng(19.40, -99.10), circle.getCenter());
        assertEquals(500, circle.getRadius(), 0);

        // the new zone keeps the id the stand-in gave it: it can be deleted at once
        tap(19.40, -99.10);
        click(R.id.btnZoneDelete);
        waitUntil(() -> zonesOnServer(true).size() == 0);
    }

    @Test
    public void createsAnInsecureZoneActiveBetweenTwoTimes() throws Exception {
        open(0);
        click(R.id.btnZonesUnsafe);
        tap(19.41, -99.11);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewZoneTimeZones).getVisibility());
        type(R.id.txtZoneName, "Parque");
        ((SeekBar) activity.findViewById(R.id.barRadius)).setProgress(250);
        times("22", "00", "6", "30");
        click(R.id.btnZoneAdd);

        waitUntil(() -> zoneOnServer(false, "Parque") != null);
        JsonObject zone = zoneOnServer(false, "Parque");
        assertEquals("22:00", zone.get("FirstTime").getAsString());
        assertEquals("6:30", zone.get("LastTime").getAsString());
        assertEquals("250", zone.get("Radius").getAsString());
        assertEquals("19.41", zone.get("Latitude").getAsString());
        assertEquals(250, map.getCircles().get(0).getRadius(), 0);
    }

    @Test
    public void editsASecureAndAnInsecureZone() throws Exception {
        zoneOnServer(true, "Casa", 19.43, -99.13, 300);
        zoneOnServer(false, "Mercado", 19.50, -99.20, 400);
        open(2);

        tap(19.43, -99.13);
        click(R.id.btnZoneEdit);
        assertEquals("Casa", text(R.id.txtZoneName));
        type(R.id.txtZoneName, "Casa grande");
        ((SeekBar) activity.findViewById(R.id.barRadius)).setProgress(800);
        click(R.id.btnZoneAdd);
        waitUntil(() -> zoneOnServer(true, "Casa grande") != null);
        assertEquals("800", zoneOnServer(true, "Casa grande").get("Radius").getAsString());

        tap(19.50, -99.20);
        click(R.id.btnZoneEdit);
        assertEquals("Mercado", text(R.id.txtZoneName));
        assertEquals("18", text(R.id.txtZoneTimeToHour));
        assertEquals("30", text(R.id.txtZoneTimeToMin));
        type(R.id.txtZoneTimeToHour, "20");
        click(R.id.btnZoneAdd);
        waitUntil(() -> "20:30".equals(zoneOnServer(false, "Mercado").get("LastTime").getAsString()));
        assertEquals("8:00", zoneOnServer(false, "Mercado").get("FirstTime").getAsString());
        assertEquals(1, zonesOnServer(true).size());
        assertEquals(1, zonesOnServer(false).size());
    }

    @Test
    public void deletesTheSelectedZone() throws Exception {
        zoneOnServer(true, "Casa", 19.43, -99.13, 300);
        zoneOnServer(false, "Mercado", 19.50, -99.20, 400);
        open(2);

        tap(19.43, -99.13);
        click(R.id.btnZoneDelete);
        assertEquals(1, map.getCircles().size());
        waitUntil(() -> zonesOnServer(true).size() == 0);

        tap(19.50, -99.20);
        click(R.id.btnZoneDelete);
        assertEquals(0, map.getCircles().size());
        waitUntil(() -> zonesOnServer(false).size() == 0);
    }

    /** The sheet dragged up before any circle is drawn: the radius bar moves and cancel closes it. */
    @Test
    public void theSheetWorksBeforeACircleIsDrawn() throws Exception {
        open(0);
        click(R.id.btnZonesAddSecure);
        BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        ((SeekBar) activity.findViewById(R.id.barRadius)).setProgress(300);
        click(R.id.btnZonesCancel);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState());
    }

    @Test
    public void aMissingNameOrAnInvalidTimeSendsNothing() throws Exception {
        open(0);
        click(R.id.btnZonesUnsafe);
        tap(19.42, -99.12);
        times("8", "00", "18", "00");
        click(R.id.btnZoneAdd);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        assertNull(ShadowDialog.getLatestDialog());

        type(R.id.txtZoneName, "Bar");
        times("24", "00", "18", "00");
        click(R.id.btnZoneAdd);
        assertEquals("La hora de inicio no es válida.", message(ShadowDialog.getLatestDialog()));

        times("8", "00", "18", "60");
        click(R.id.btnZoneAdd);
        assertEquals("La hora de término no es válida.", message(ShadowDialog.getLatestDialog()));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        assertEquals(0, zonesOnServer(false).size());
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
