/*
 * Tests the settings screen under Robolectric against the local backend. setUp starts the backend
 * and the bound spice service, signs in a fresh user and opens a SettingsStore over the same app
 * preferences. Each test opens the screen through open(), which waits until no progress dialog is
 * showing. It then taps views and checks the store, the server's OptimizedProfile, the intents
 * started, the sensor listeners, the dialogs or the SettingsFragment log tag. The billing tests
 * bind an InAppBillingStandIn to the billing intent before opening, so that the fragment's setup
 * finds it.
 */
package com.fenrelor.settings;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.idle;
import static com.fenrelor.testing.TestBackend.waitForStart;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.app.AlertDialog;
import android.widget.Checkable;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingStandIn;
import com.fenrelor.billing.SettingsFragment;
import com.fenrelor.fenrelor.LoginMasterViewController;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.fenrelor.SettingMasterController;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.service.BluetoothLeService;
import com.fenrelor.service.ServiceSettings;
import com.fenrelor.testing.TestBackend;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/** The settings screen (J54-J63) as InjectionManager wires it, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The application that owns the preferences, sensors and started services the tests inspect.
     */
    private Application app;
    private long[] me;
    private SettingsStore store;
    /**
     * Replaced on every open(), so after a reopen the helpers read the newest screen.
     */
    private SettingMasterController activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        app = RuntimeEnvironment.getApplication();
        me = TestBackend.signedInUser("Sara");
        // Built after signedInUser, so it reads the session just stored.
        store = new SettingsStore(app);
    }

    @Test
    public void zoneNotificationsToggle() throws Exception {
        open();
        // The test takes whatever state the tap produced, so it does not depend on the starting
        // value.
        boolean on = toggle(R.id.swSettingsZone);
        // The store follows the switch only after the server's answer, so the test polls instead
        // of asserting at once.
        waitUntil(() -> store.isShowSecureZones() == on);
        assertEquals(on, profile().get("ShowSecureZonesNot").getAsBoolean());
    }

    @Test
    public void occurrenceNotificationsToggle() throws Exception {
        open();
        boolean on = toggle(R.id.swSettingsIssues);
        waitUntil(() -> store.isShowOccurrences() == on);
        assertEquals(on, profile().get("ShowOccurrencesNot").getAsBoolean());
    }

    @Test
    public void locationVisibilityToggle() throws Exception {
        open();
        boolean hide = toggle(R.id.swSettingsLocation);
        // The flag is kept only once the server answered 200.
        waitUntil(() -> store.isHiddenStatusPosition() == hide);
    }

    @Test
    public void shakeAlertToggleIsLocal() throws Exception {
        open();
        boolean on = toggle(R.id.swSettingsAccelerometer);
        // Checked with no wait: this setting makes no server round trip.
        assertEquals(on, store.isAccelerometerActivated());
    }

    @Test
    public void proximityAlertToggleWatchesTheSensor() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without a proximity sensor registered, the manager would have none to listen on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        open();
        boolean on = toggle(R.id.swSettingsProximity);
        assertEquals(on, store.isProximityActivated());
        // The ServiceSettings singleton is the listener that should be registered while the alert
        // is on.
        assertEquals(on, shadowOf(sensors).hasListener(ServiceSettings.getInstance()));
        assertEquals(!on, toggle(R.id.swSettingsProximity));
        assertFalse(shadowOf(sensors).hasListener(ServiceSettings.getInstance()));
    }

    @Test
    public void logoutReturnsToTheLauncher() throws Exception {
        // Built first so the test can check that logout finishes it as well.
        Activity main = Robolectric.buildActivity(MasterViewController.class).setup().get();
        // Registers a push handle for the user id, so the test can check that logout clears it.
        MasterViewController.azureHub.getPush().register("push-handle", new String[]{String.valueOf(me[0])});
        open();
        click(R.id.lblSettingsLogout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = waitForStart(LoginMasterViewController.class);
        assertFalse(login.getBooleanExtra("SettingsTutorial", true));
        assertTrue(activity.isFinishing());
        assertTrue(main.isFinishing());
        // The stored session id drops to 0.
        assertEquals(Long.valueOf(0), store.getSessionId());
        assertNull(MasterViewController.azureHub.getPush().getRegisteredHandle());
        // The ended session makes the server answer the profile request with 405.
        assertEquals(405, profile().get("ResponseCode").getAsInt());
        Intent service;
        boolean bleStopped = false;
        // Drains every started service; |= keeps bleStopped true once a BluetoothLeService intent
        // with stop=true and showNotif=false has been seen.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            bleStopped |= service.getComponent() != null
                    && BluetoothLeService.class.getName().equals(service.getComponent().getClassName())
                    && service.getBooleanExtra("stop", false) && !service.getBooleanExtra("showNotif", true);
        }
        assertTrue(bleStopped);
    }

    @Test
    public void privacyNoticeAndTermsOpenInTheBrowser() throws Exception {
        open();
        click(R.id.lblSettingsPrivacy);
        // Each link starts an ACTION_VIEW activity whose data is the URL from the string
        // resources.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(app.getString(R.string.url_aviso_prvacidad), privacy.getDataString());
        click(R.id.lblSettingsTerms);
        assertEquals(app.getString(R.string.url_terminos_condiciones),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void emergencyNumbersAreSavedKeptAndDeleted() throws Exception {
        open();
        click(R.id.lblSettingsEmergency);
        // The first saved number goes to slot 2, and the name field is cleared after the save.
        saveNumber("Cruz Roja", "065");
        assertEquals("Cruz Roja", text(R.id.txtPhone2));
        assertEquals("", text(R.id.nameEmergency));

        // A new activity must show the number again, so it is kept across screens.
        open();
        click(R.id.lblSettingsEmergency);
        assertEquals("Cruz Roja", text(R.id.txtPhone2));
        // performLongClick returns true only if a long-click listener handled it; that handler
        // deletes the number.
        assertTrue(activity.findViewById(R.id.imgPhone2).performLongClick());
        idle();
        assertEquals("", text(R.id.txtPhone2));

        backFromToolbar();
        // Back from the emergency page shows the main settings list again.
        assertNotNull(activity.findViewById(R.id.swSettingsZone));
    }

    @Test
    public void tappingANumberOpensTheDialer() throws Exception {
        open();
        click(R.id.lblSettingsEmergency);
        saveNumber("Bomberos", "068");
        click(R.id.imgPhone2);
        // Dialer intents are read from the application shadow, where the number slots start them.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:068", dial.getDataString());
        click(R.id.imgPhone1);
        // Slot 1 dials the default number from the resources.
        assertEquals("tel:" + app.getString(R.string.label_emergency_default),
                shadowOf(app).getNextStartedActivity().getDataString());
        click(R.id.imgPhone3);
        // Tapping an empty slot starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emergencyChecks() throws Exception {
        open();
        click(R.id.lblSettingsEmergency);
        // A blank name is refused with this alert text.
        saveNumber(" ", "065");
        assertAlert("Los campos no son correctos!");
        for (int i = 0; i < 6; i++) {
            saveNumber("Contacto " + i, "55500" + i);
        }
        // i=0 lands in slot 2, so i=4 fills slot 6; the sixth save (i=5) already finds no free
        // slot.
        assertEquals("Contacto 4", text(R.id.txtPhone6));
        saveNumber("Otro", "555099");
        assertAlert("Numeros llenos, borra alguno");
    }

    /** J63: the Premium row asks the store to buy premium_30; unpaid, the purchase fails. */
    @Test
    public void premiumPurchaseFailsUnpaid() throws Exception {
        // This local shadows the store field; it records the product ids the fragment asks to buy.
        InAppBillingStandIn store = openWithBilling();
        click(R.id.lblSettingsPremium);
        assertEquals(Arrays.asList("premium_30"), store.buyRequests);
        assertTrue(logged("Error OnIabPurchaseFinishedListener"));
        // The purchased flag in USER_SETTINGS stays unset when a purchase fails.
        assertFalse(app.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE).getBoolean("purchased", false));
    }

    /** J63 check: a purchase result whose signature does not verify is refused. */
    @Test
    public void unverifiablePurchaseIsRefused() throws Exception {
        openWithBilling();
        click(R.id.lblSettingsPremium);
        // Drops the failure already logged by the tap, so the checks below see only this result.
        ShadowLog.clear();
        // RESPONSE_CODE 0 with purchase data for premium_30, but with a signature that does not
        // verify.
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"premium_30\",\"purchaseToken\":\"t1\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        // Delivered with the fragment's own request code, so the fragment handles the result as a
        // purchase answer.
        shadowOf(activity).callOnActivityResult(SettingsFragment.PURCHASE_REQUEST_CODE, Activity.RESULT_OK, result);
        assertTrue(logged("Error OnIabPurchaseFinishedListener"));
        assertFalse(logged("OK OnIabPurchaseFinishedListener"));
        assertFalse(app.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE).getBoolean("purchased", false));
    }

    // ---- helpers ----

    /** Opens Settings with the billing stand-in bound, once billing is set up. */
    private InAppBillingStandIn openWithBilling() throws Exception {
        InAppBillingStandIn store = new InAppBillingStandIn();
        // The action and package must match the intent the fragment binds with, so that
        // Robolectric hands back this store's binder.
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billing.setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", "InAppBillingService"), store);
        open();
        // Opening the screen only starts billing setup; purchases are made only after this log
        // line.
        waitUntil(() -> logged("In-app Billing is set up OK"));
        return store;
    }

    private static boolean logged(String message) {
        // Matches the whole message exactly, under the SettingsFragment tag only.
        return ShadowLog.getLogsForTag("SettingsFragment").stream().anyMatch(log -> log.msg.equals(message));
    }

    /** Opens Settings and waits for the server's answer to the purchase record it sends. */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(SettingMasterController.class).setup().get();
        waitUntil(() -> {
            // Any shown ProgressDialog means a request is still open, so the wait goes on.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Flips a switch as a tap does; returns its new state. */
    private boolean toggle(int id) {
        click(id);
        // Reads the state after the click has been idled through, so it is the state the tap
        // produced.
        return ((Checkable) activity.findViewById(id)).isChecked();
    }

    private void saveNumber(String name, String number) {
        ((TextView) activity.findViewById(R.id.nameEmergency)).setText(name);
        ((TextView) activity.findViewById(R.id.numberEmergency)).setText(number);
        click(R.id.btnSaveNumber);
    }

    private void backFromToolbar() {
        android.support.v7.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private JsonObject profile() throws Exception {
        return call("GET", "/OptimizedProfile/" + me[0] + "/" + me[1], null).getAsJsonObject("OptimizedProfileResult");
    }

    private void assertAlert(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Compares the exact message text, unlike ProfileTest's helper, which only checks that it
        // appears.
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
