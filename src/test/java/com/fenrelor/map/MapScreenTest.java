/*
 * Drives the map screen end to end under Robolectric, with each test first arranging accounts,
 * positions, alerts and notices through TestBackend calls and only then opening the activity.
 * open() builds the activity and waits for the profile to be stored, so every test must arrange
 * its server state before calling it. The helpers are used in a fixed sequence: click() or press()
 * acts and then drains the main looper, started() pops the next launched intent, and contactOf()
 * and notices() read the server's side to confirm what the screen sent. All tests share the
 * signed-in user in me and the static phone counter.
 */
package com.fenrelor.map;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.laidOut;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrelor.OpenTok.VoiceOnlyActivity;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.fenrelor.AddFriendsMasterViewController;
import com.fenrelor.fenrelor.ChatMasterViewController;
import com.fenrelor.fenrelor.DetailsMasterViewController;
import com.fenrelor.fenrelor.IssuesMasterViewController;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.ProfileMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.fenrelor.SettingMasterController;
import com.fenrelor.fenrelor.ZonesMasterViewController;
import com.fenrelor.testing.TestBackend;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The map screen (J07-J10, J12-J21) as injectMaster wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    /**
     * Static so the counter keeps rising across every test in one JVM run; the start lies between
     * 70000000 and 70999999, and each pre-increment in user() or the occurrence test hands out the
     * next number, so no two created users share a phone.
     */
    private static long phone = 70000000 + System.nanoTime() % 1000000;

    /**
     * Holds the signed-in user's ids as returned by TestBackend: index 0 is sent as UserId and
     * index 1 as SessionId (see ids()).
     */
    private long[] me;
    private ActivityController<MasterViewController> controller;
    private MasterViewController activity;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before any activity is built, so the screen can ask for
        // fixes during its first setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        me = TestBackend.signedInUser("Ana");
    }

    @After
    public void tearDown() throws Exception {
        // settle() is called before the activity is torn down; the null check covers a test that
        // failed before open() assigned the controller.
        TestBackend.settle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    // ---- setup on the stand-in ----

    private static String ids(long[] user) {
        // Yields a bare JSON fragment without braces, so callers wrap it in braces and can append
        // more fields after it.
        return "\"UserId\":" + user[0] + ",\"SessionId\":" + user[1];
    }

    /** A second user; linked as my friend unless told otherwise. */
    private long[] user(String name, boolean friend) throws Exception {
        String email = TestBackend.newEmail();
        TestBackend.createUser(name, email, String.valueOf(++phone), "1234");
        long[] user = TestBackend.login(email, "1234");
        if (friend) {
            // Links the new user to me by sending my ids with the new user's email as AccessCode;
            // when friend is false they stay strangers, which the invitation test depends on.
            call("POST", "/AddUserToGroup", "{" + ids(me) + ",\"AccessCode\":\"" + email + "\"}");
        }
        return user;
    }

    private static void position(long[] user, String lat, String lon) throws Exception {
        // Battery is always "80", which is why the friend panel is expected to read "80%".
        call("PUT", "/Position", "{\"Coordinates\":{" + ids(user) + ",\"Latitude\":\"" + lat
                + "\",\"Longitude\":\"" + lon + "\",\"Battery\":\"80\"}}");
    }

    private static void sendAlert(long[] user) throws Exception {
        call("POST", "/SendAlert", "{" + ids(user) + ",\"Latitude\":\"19.4\",\"Longitude\":\"-99.1\"}");
    }

    private static JsonArray notices(long[] user) throws Exception {
        // Reads my notices as the server holds them, used to check what the screen changed,
        // independently of the badge.
        return call("GET", "/NotificationsByUser/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("NotificationsByUserResult").getAsJsonArray("APNList");
    }

    private static JsonObject contactOf(long[] user, long contactId) throws Exception {
        for (JsonElement c : call("GET", "/ContactList/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("ContactListResult").getAsJsonArray("UserList")) {
            // Returns null when the user is not in the contact list, so callers use a null result
            // as "not friends" and a non-null one as "friends".
            if (c.getAsJsonObject().get("UserId").getAsLong() == contactId) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasNotice(JsonArray list, String type) {
        for (JsonElement n : list) {
            if (type.equals(n.getAsJsonObject().get("TypeId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- acting on the screen ----

    /** Opens the map and waits for its first round of answers (the account status last). */
    private void open() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the screen's
        // first requests are already under way when this returns.
        controller = Robolectric.buildActivity(MasterViewController.class).setup();
        activity = controller.get();
        map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // Later assertions read the PIN from this stored profile, so they are only meaningful
        // after this wait.
        waitUntil(() -> new DataBaseProvider().getProfile() != null);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Marker markerAt(double lat, double lon) {
        for (Marker m : map.getMarkers()) {
            // Exact double comparison works because each test looks up the same literal it sent to
            // the server as a decimal string, for example "19.4326" and 19.4326.
            if (m.getPosition().latitude == lat && m.getPosition().longitude == lon) {
                return m;
            }
        }
        return null;
    }

    /** The latest dialog when it is an alert (the progress dialog is not). */
    private static AlertDialog alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog is not an alert, so press() and setPin() only work
        // while an alert is the latest dialog.
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    private static void press(int button) {
        alert().getButton(button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Dialog dialog, int id) {
        // findViewHolderForAdapterPosition, used by row(), returns null for positions without a
        // bound holder, so lists go through laidOut first.
        return laidOut((RecyclerView) dialog.findViewById(id));
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so successive calls yield launches
        // in the order they happened, and a second call for one launch gets the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the notification list once the badge shows count notifications. */
    private RecyclerView openNotifications(int count) throws Exception {
        // Waiting for the badge text first ensures the list is opened only once the notices have
        // loaded, for example "2" with two invitations.
        waitUntil(() -> text(R.id.notificationsCountLabel).equals(String.valueOf(count)));
        click(R.id.btnMapNotifications);
        return list(ShadowDialog.getLatestDialog(), R.id.lstNotifications);
    }

    private void setPin(String pin) {
        // The PIN prompt's field is looked up inside the latest alert, so the prompt must be the
        // newest dialog when this runs.
        EditText input = (EditText) alert().findViewById(R.id.input);
        input.setText(pin);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    // ---- the jobs ----

    /** J07: opening loads the account: beacon id shown, PIN stored, an alert on the server shows. */
    @Test
    public void openingLoadsAccountStatusAndPin() throws Exception {
        // Beacon and alert are placed on the server before open(), so the first load must bring
        // them in without any user action.
        call("PUT", "/LinkBeacon", "{" + ids(me) + ",\"BeaconId\":\"FEN-7\"}");
        sendAlert(me);
        open();
        waitUntil(() -> text(R.id.txtMapBeacon).equals("FEN-7"));
        // "1234" is the PIN TestBackend.signedInUser was given, here read from the profile saved
        // on the device.
        waitUntil(() -> "1234".equals(new DataBaseProvider().getProfile().getPin()));
        waitUntil(() -> text(R.id.alertLabel).equals(activity.getString(R.string.maxima_alerta)));
    }

    /**
     * J08: a friend's marker stands at the position the friend sent; tapping it opens the panel,
     * whose message and voice actions open the chat and the voice screen with that friend.
     */
    @Test
    public void friendMarkerOpensFriendPanel() throws Exception {
        long[] beto = user("Beto", true);
        position(beto, "19.4326", "-99.1332");
        open();
        waitUntil(() -> markerAt(19.4326, -99.1332) != null);
        // Calls the listener the screen registered with the marker found at the friend's
        // coordinates, as a tap would.
        map.getOnMarkerClickListener().onMarkerClick(markerAt(19.4326, -99.1332));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.friendInfoView).getVisibility());
        assertEquals("Beto Test", text(R.id.txtFriendInfoName));
        // The friend sent Battery "80" through position(), shown here with a percent sign.
        assertEquals("80%", text(R.id.txtFriendInfoStatus));
        click(R.id.imgMapFriendMessage);
        // Intents are popped in launch order, so the chat intent comes before the voice intent
        // fetched below.
        Intent chat = started();
        assertEquals(ChatExtrasMasterViewController.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(beto[0]), chat.getStringExtra("userId"));
        click(R.id.imgMapFriendVoice);
        Intent voice = started();
        assertEquals(VoiceOnlyActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals(String.valueOf(beto[0]), voice.getStringExtra("userId"));
    }

    /** J09: the friends list, filtered by name, centres the map on the friend picked. */
    @Test
    public void locateFriendBySearch() throws Exception {
        position(user("Beto", true), "19.1", "-99.1");
        position(user("Carla", true), "20.5", "-100.5");
        open();
        waitUntil(() -> markerAt(19.1, -99.1) != null && markerAt(20.5, -100.5) != null);
        click(R.id.btnMapFriends);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtNameSearchMap)).setText("carl");
        // The search text "carl" is lower case while the name is "Carla", so the filter must match
        // regardless of case for row 0 to be Carla.
        row(list(dialog, R.id.lstFriends), 0).performClick();
        // A zero delta demands the camera target exactly at Carla's latitude 20.5 and zoom exactly
        // 17.
        assertEquals(20.5, map.getCameraPosition().target.latitude, 0);
        assertEquals(17f, map.getCameraPosition().zoom, 0);
        assertEquals("Carla Test", text(R.id.txtFriendInfoName));
    }

    /** J10: the panel's call button dials the friend's phone. */
    @Test
    public void callFriendOpensDialer() throws Exception {
        position(user("Beto", true), "19.4326", "-99.1332");
        open();
        waitUntil(() -> markerAt(19.4326, -99.1332) != null);
        map.getOnMarkerClickListener().onMarkerClick(markerAt(19.4326, -99.1332));
        click(R.id.imgMapFriendCall);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // phone equals Beto's number here because user() pre-incremented it for Beto and nothing
        // created a user after him.
        assertEquals("tel:" + phone, dial.getDataString());
    }

    /** J12: occurrences show as markers that open their details; a new report comes back as one. */
    @Test
    public void occurrenceMarkersOpenDetails() throws Exception {
        // Every user sees every occurrence, so this one gets a place of its own.
        double lat = 19 + (++phone % 9000 + 1000) / 10000.0;
        // lat comes from ++phone, e.g. 70123456 % 9000 = 4456, plus 1000 gives 5456, so lat =
        // 19.5456; the range 1000 to 9999 keeps lat between 19.1 and 19.9999, and Beto then takes
        // the following phone number.
        long id = call("POST", "/CreateOccurrence", "{" + ids(user("Beto", true)) + ",\"OccurrenceInfo\":"
                + "{\"Type\":\"3\",\"Latitude\":\"" + lat + "\",\"Longitude\":\"-99.2417\",\"Description\":\"Bache\"}}")
                .getAsJsonObject("CreateOccurrenceResult").get("ID").getAsLong();
        open();
        waitUntil(() -> markerAt(lat, -99.2417) != null);
        map.getOnMarkerClickListener().onMarkerClick(markerAt(lat, -99.2417));
        Intent details = started();
        assertEquals(DetailsMasterViewController.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getLongExtra("issueId", 0));

        click(R.id.btnMapIssues);
        Intent issues = started();
        assertEquals(IssuesMasterViewController.class.getName(), issues.getComponent().getClassName());
        // Hands the screen a result as if the issues screen had returned a new report; lat - 1
        // keeps this marker apart from the first one, and 77 is the issueId the marker must carry
        // into details.
        shadowOf(activity).receiveResult(issues, Activity.RESULT_OK, new Intent()
                .putExtra("lat", lat - 1).putExtra("lon", -98.5).putExtra("iconType", 4).putExtra("issueId", 77L));
        map.getOnMarkerClickListener().onMarkerClick(markerAt(lat - 1, -98.5));
        // Only the issueId extra is checked: the marker made from the returned result opens
        // details with the id it was given.
        assertEquals(77L, started().getLongExtra("issueId", 0));
    }

    /** J13: a location fix moves my marker and is stored on the server, where my friend sees it. */
    @Test
    public void locationIsShared() throws Exception {
        long[] beto = user("Beto", true);
        open();
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.25);
        fix.setLongitude(-101.5);
        fix.setTime(System.currentTimeMillis());
        // Robolectric hands this fix to the listeners the screen registered, the same path a real
        // GPS update takes.
        shadowOf(manager).simulateLocation(fix);
        waitUntil(() -> markerAt(21.25, -101.5) != null);
        // The server needs time to store the fix, so the test waits until Beto's entry for me has
        // a Latitude before reading its value.
        waitUntil(() -> contactOf(beto, me[0]).has("Latitude"));
        assertEquals("21.25", contactOf(beto, me[0]).get("Latitude").getAsString());
    }

    /** J14: the panic button sends the alert; my friend is told and sees me in alert. */
    @Test
    public void panicButtonSendsAlert() throws Exception {
        long[] beto = user("Beto", true);
        open();
        click(R.id.panicButton);
        // Checked right after the click, without waiting, so the label must change before any
        // server reply arrives.
        assertEquals(activity.getString(R.string.maxima_alerta), text(R.id.alertLabel));
        waitUntil(() -> hasNotice(notices(beto), "MaximaAlerta"));
        // On Beto's side my Status reads "1" while my alert is active; the stop test expects "0"
        // after.
        assertEquals("1", contactOf(beto, me[0]).get("Status").getAsString());
    }

    /** J15: with the right PIN and a reason the alert stops, on the screen and for my friend. */
    @Test
    public void alertStopsWithPinAndReason() throws Exception {
        long[] beto = user("Beto", true);
        open();
        click(R.id.panicButton);
        waitUntil(() -> hasNotice(notices(beto), "MaximaAlerta"));
        // A second tap on the panic button while the alert is on asks for the PIN instead of
        // alerting again.
        click(R.id.panicButton);
        setPin("1234");
        // The reasons dialog is recognised by its five-item list; the third item is checked before
        // confirming.
        waitUntil(() -> alert() != null && alert().getListView() != null && alert().getListView().getCount() == 5);
        alert().getListView().setItemChecked(2, true);
        press(DialogInterface.BUTTON_POSITIVE);
        // The label returns to alert_title at once on confirming, before the server change checked
        // below.
        assertEquals(activity.getString(R.string.alert_title), text(R.id.alertLabel));
        waitUntil(() -> hasNotice(notices(beto), "AlertaDesactiva"));
        assertEquals("0", contactOf(beto, me[0]).get("Status").getAsString());
    }

    /** J15 check: a wrong PIN says so and leaves the alert on. */
    @Test
    public void wrongPinKeepsAlert() throws Exception {
        long[] beto = user("Beto", true);
        open();
        click(R.id.panicButton);
        waitUntil(() -> hasNotice(notices(beto), "MaximaAlerta"));
        click(R.id.panicButton);
        setPin("9999");
        // A wrong PIN is reported by the nip_invalid toast, and the label and Beto's view of me
        // stay in alert.
        waitUntil(() -> activity.getString(R.string.nip_invalid).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.maxima_alerta), text(R.id.alertLabel));
        assertEquals("1", contactOf(beto, me[0]).get("Status").getAsString());
    }

    /** J15 check: a blank PIN leaves the alert on; the next tap asks again and sends no second alert. */
    @Test
    public void blankPinAsksAgain() throws Exception {
        long[] beto = user("Beto", true);
        open();
        click(R.id.panicButton);
        waitUntil(() -> hasNotice(notices(beto), "MaximaAlerta"));
        click(R.id.panicButton);
        setPin("");
        click(R.id.panicButton);
        // The newest alert still holding the input field shows the third tap asked for the PIN
        // again.
        assertTrue(alert().isShowing() && alert().findViewById(R.id.input) != null);
        // A second alert cannot be awaited as an absence, so a fixed pause gives any stray request
        // time to reach the server before counting.
        Thread.sleep(1000);
        // Counts matches in the serialized array: one match splits it into two parts, so 2 - 1 =
        // 1; the array's closing bracket keeps a final match from being dropped by split.
        assertEquals(1, notices(beto).toString().split("MaximaAlerta").length - 1);
    }

    /** J16: the badge counts my notifications; the list names the friend who raised an alert. */
    @Test
    public void notificationsListed() throws Exception {
        sendAlert(user("Beto", true));
        open();
        RecyclerView list = openNotifications(1);
        View row = row(list, 0);
        assertEquals(activity.getString(R.string.maxima_alerta),
                ((TextView) row.findViewById(R.id.lblNotificationTitle)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.lblNotificationMessage)).getText().toString().contains("Beto"));
    }

    /** J17: tapping a notification marks it read on the server. */
    @Test
    public void tappedNotificationIsRead() throws Exception {
        long[] beto = user("Beto", true);
        sendAlert(beto);
        // Turning Beto's alert off adds a second notice for me, so the badge waits for "2" and one
        // notice must remain after the tap.
        call("DELETE", "/DisableAlert/" + beto[0] + "/" + beto[1] + "/1", null);
        open();
        row(openNotifications(2), 0).performClick();
        waitUntil(() -> notices(me).size() == 1 && text(R.id.notificationsCountLabel).equals("1"));
    }

    /** J18: delete all, confirmed, empties the list on the server and the badge. */
    @Test
    public void deleteAllNotifications() throws Exception {
        sendAlert(user("Beto", true));
        open();
        openNotifications(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNotificationDelete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // The badge reads "0" straight after confirming, before the server has emptied the list.
        assertEquals("0", text(R.id.notificationsCountLabel));
        waitUntil(() -> notices(me).size() == 0);
    }

    /** J19: accepting an invitation makes us friends; rejecting one does not. */
    @Test
    public void invitationsAcceptedOrRejected() throws Exception {
        long[] beto = user("Beto", false);
        long[] carla = user("Carla", false);
        // Both strangers invite me, giving two invitation notices and no contacts yet.
        call("POST", "/SendInvitationExistsUsers", "{" + ids(beto) + ",\"IdsToInvite\":[\"" + me[0] + "\"]}");
        call("POST", "/SendInvitationExistsUsers", "{" + ids(carla) + ",\"IdsToInvite\":[\"" + me[0] + "\"]}");
        open();
        row(openNotifications(2), 0).findViewById(R.id.btnAceptInvitation).performClick();
        waitUntil(() -> contactOf(me, beto[0]) != null || contactOf(me, carla[0]) != null);
        // Which invitation sits in row 0 is not fixed, so the accepted user is found by who became
        // a contact, and the other is the one to reject.
        long other = contactOf(me, beto[0]) != null ? carla[0] : beto[0];
        // Reopens the list waiting for "2", so the accepted notice still counts; row 1 is taken as
        // the other invitation.
        row(openNotifications(2), 1).findViewById(R.id.btnCancelInvitation).performClick();
        waitUntil(() -> {
            for (JsonElement n : notices(me)) {
                // Rejection is seen through a notice whose Status reads "rejected", not through
                // the badge.
                if ("rejected".equals(n.getAsJsonObject().get("Status").getAsString())) {
                    return true;
                }
            }
            return false;
        });
        // The rejected user must still be missing from my contacts.
        assertEquals(null, contactOf(me, other));
    }

    /** J20: picking a country opens its regulation; after another alert the list shows again, alone. */
    @Test
    public void roadLawByCountry() throws Exception {
        sendAlert(user("Beto", true));
        open();
        click(R.id.btnMapCountry);
        // The country list has three entries; the item at index 2 opens the link stored in
        // url_reglamento_chile.
        assertEquals(3, alert().getListView().getCount());
        shadowOf(alert().getListView()).performItemClick(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent regulation = started();
        assertEquals(Intent.ACTION_VIEW, regulation.getAction());
        assertEquals(activity.getString(R.string.url_reglamento_chile), regulation.getDataString());
        openNotifications(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNotificationDelete).performClick();
        // The delete confirmation is cancelled, so the notice stays while the country dialog is
        // opened a second time.
        press(DialogInterface.BUTTON_NEGATIVE);
        click(R.id.btnMapCountry);
        assertTrue(alert().getListView().isShown());
        // The second country dialog shows its list with the positive button hidden.
        assertEquals(View.GONE, alert().getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    /** J21: with GPS off the map offers the location settings. */
    @Test
    public void gpsPromptOpensLocationSettings() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned off before open() so the screen finds it off during its first setup.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        open();
        AlertDialog prompt = null;
        // Keeps the last AlertDialog among all shown dialogs, since the latest dialog may be a
        // progress dialog rather than the GPS prompt.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                prompt = (AlertDialog) d;
            }
        }
        assertNotNull(prompt);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The positive button must launch the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started().getAction());
    }

    /** The menu opens the other screens. */
    @Test
    public void menuOpensScreens() throws Exception {
        open();
        click(R.id.btnMapChat);
        // Each click launches one screen and started() pops it, so each assertion checks only the
        // screen its own button opened.
        assertEquals(ChatMasterViewController.class.getName(), started().getComponent().getClassName());
        click(R.id.btnMapAddFriends);
        assertEquals(AddFriendsMasterViewController.class.getName(), started().getComponent().getClassName());
        click(R.id.btnMapZones);
        assertEquals(ZonesMasterViewController.class.getName(), started().getComponent().getClassName());
        click(R.id.btnMapProfile);
        assertEquals(ProfileMasterViewController.class.getName(), started().getComponent().getClassName());
        click(R.id.btnMapSettings);
        assertEquals(SettingMasterController.class.getName(), started().getComponent().getClassName());
    }
}
