/*
 * Drives the profile editing screen under Robolectric against the local backend that TestBackend
 * starts. setUp creates and signs in a fresh user, opens the screen and waits for the name the
 * server sends. Each test types into views and taps them through click, which also idles the main
 * looper. It then checks the dialogs shown, or the profile read straight from the server through
 * call. The helpers share the activity and the {userId, sessionId} pair in me. The dialog helpers
 * read ShadowDialog.getLatestDialog, so each must run right after the tap that opens its dialog.
 */
package com.fenrelor.settings;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.idle;
import static com.fenrelor.testing.TestBackend.laidOut;
import static com.fenrelor.testing.TestBackend.string;
import static com.fenrelor.testing.TestBackend.texts;
import static com.fenrelor.testing.TestBackend.waitForAlert;
import static com.fenrelor.testing.TestBackend.waitForStart;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.fenrelor.LoginMasterViewController;
import com.fenrelor.fenrelor.ProfileMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.testing.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The profile screen (J50-J53) as InjectionManager wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * {userId, sessionId} from signedInUser; every server path built in this class puts these two
     * ids in it.
     */
    private long[] me;
    private ProfileMasterViewController activity;

    @Before
    public void setUp() throws Exception {
        // The backend and the bound spice service must exist before the activity is built, because
        // the screen asks the server for the profile as soon as it starts.
        TestBackend.startWithSpiceService();
        // signedInUser always gives the new user PIN "1234", which the PIN tests treat as the
        // current one.
        me = TestBackend.signedInUser("Pablo");
        activity = Robolectric.buildActivity(ProfileMasterViewController.class).setup().get();
        // No profile is stored yet, so the edit page loads it from the server.
        waitUntil(() -> "Pablo".equals(text(R.id.txtProfileName)));
    }

    @Test
    public void editNameLastNameAndPhoto() throws Exception {
        DataBaseProvider database = new DataBaseProvider();
        // The PIN the map stores on opening; a save with a blank PIN keeps it.
        database.updateBasicProfile("Pablo", "", "1234");
        // Spaces on both sides, while the server is expected to hold "Pedro", so the name is
        // trimmed on the way out.
        type(R.id.txtProfileName, "  Pedro ");
        type(R.id.txtProfileLastName, "Ramos");
        // Option 2 of the photo dialog; afterwards the saved profile must carry a non-null
        // ProfileImageURL.
        choosePhoto(2);
        click(R.id.btnUpdateAcept);
        waitForAlert(string(R.string.ChangePasswordOk));
        JsonObject profile = profile();
        assertEquals("Pedro", profile.get("Name").getAsString());
        assertEquals("Ramos", profile.get("LastName").getAsString());
        assertFalse(profile.get("ProfileImageURL").isJsonNull());
        // Both new-PIN fields were left blank, so the locally stored PIN written above must come
        // through the save unchanged.
        assertEquals("1234", database.getProfile().getPin());
    }

    /** A gallery cancelled with an intent in its answer is dropped. */
    @Test
    public void aCancelledGalleryIsDropped() throws Exception {
        choosePhoto(0);
        // Answers the started chooser with RESULT_CANCELED and a non-null Intent; the screen must
        // ignore it and keep the loaded name.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, new Intent());
        assertEquals("Pablo", text(R.id.txtProfileName));
    }

    @Test
    public void changePinAfterConfirmingTheCurrentOne() throws Exception {
        type(R.id.txtProfileNewPassword, "5678");
        type(R.id.txtProfileNewPasswordConfirm, "5678");
        click(R.id.btnUpdateAcept);
        // The save asks for the current PIN in a dialog before anything is sent, and "1234" is the
        // PIN given at sign-up.
        confirmPin("1234");
        waitForAlert(string(R.string.ChangePasswordOk));
        // The new-PIN field is cleared only after the server accepted the change.
        assertEquals("", text(R.id.txtProfileNewPassword));
        // ConfirmPassword now answers 200 for the new PIN and 401 for the old one.
        assertEquals(200, pinCode("5678"));
        assertEquals(401, pinCode("1234"));
    }

    @Test
    public void pinChecks() throws Exception {
        type(R.id.txtProfileNewPassword, "5678");
        type(R.id.txtProfileNewPasswordConfirm, "5679");
        click(R.id.btnUpdateAcept);
        assertAlert(string(R.string.edit_profile_pass_not_equals));
        // The new field still holds "5678", so the values differ too, yet the digit-count alert is
        // the one expected; that check runs first for this input.
        type(R.id.txtProfileNewPasswordConfirm, "567");
        click(R.id.btnUpdateAcept);
        assertAlert(string(R.string.alert_max_digits));
        type(R.id.txtProfileNewPasswordConfirm, "5678");
        click(R.id.btnUpdateAcept);
        // A wrong current PIN in the confirm dialog must leave the server's PIN at "1234".
        confirmPin("9999");
        waitForAlert(string(R.string.edit_profile_incorrect_pass));
        assertEquals(200, pinCode("1234"));
    }

    @Test
    public void addAnEmail() throws Exception {
        // Opens the e-mail list; the new-field input must then use the e-mail keyboard type.
        click(R.id.linearLayout12);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((TextView) activity.findViewById(R.id.txtProfileNewField)).getInputType());
        String email = TestBackend.newEmail();
        addField(email);
        waitUntil(() -> rows().contains(email));
        assertTrue(contains(profile().getAsJsonArray("Email"), email));
    }

    @Test
    public void removeAPhone() throws Exception {
        click(R.id.linearLayout11);
        // For a non-negative nanoTime, the remainder is below 100000000, so adding 100000000
        // always gives nine digits: a clock ending in 12345678 gives "57112345678".
        String phone = "57" + (System.nanoTime() % 100000000L + 100000000L);
        addField(phone);
        waitUntil(() -> rows().contains(phone));
        deleteRow(rows().indexOf(phone));
        // The row disappears at once, while the server's list catches up later; hence the wait
        // below.
        assertFalse(rows().contains(phone));
        waitUntil(() -> !contains(profile().getAsJsonArray("Telephone"), phone));
    }

    @Test
    public void removingAfterTheSessionEndedReturnsToTheLauncher() throws Exception {
        click(R.id.linearLayout12);
        addField(TestBackend.newEmail());
        // Two rows: the sign-up e-mail plus the one just added.
        waitUntil(() -> rows().size() == 2);
        // Ends the session on the server, so the delete below is refused and the app must return
        // to the login screen.
        call("DELETE", "/Logout/" + me[0] + "/" + me[1], null);
        deleteRow(0);
        waitForStart(LoginMasterViewController.class);
    }

    @Test
    public void fieldChecks() throws Exception {
        click(R.id.imgAddEmail);
        int before = rows().size();
        // An empty value adds nothing and opens no dialog.
        addField("");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The server's first e-mail, already in the list, must be refused as a duplicate.
        addField(profile().getAsJsonArray("Email").get(0).getAsString());
        assertAlert("This field is already in your list");
        addField("not an address");
        assertAlert(string(R.string.dialogIncorrectFormat));
        assertEquals(before, rows().size());

        // Back to the main profile page, then into the phone list, which holds only the sign-up
        // phone.
        backFromToolbar();
        click(R.id.imgAddTel);
        assertEquals(1, rows().size());
        // The only phone can't be deleted, and the error appears as text in the window rather than
        // as a dialog.
        deleteRow(0);
        assertEquals(1, rows().size());
        assertTrue(texts(activity.getWindow().getDecorView()).contains(string(R.string.error_delete_fiend)));
    }

    // ---- helpers ----

    private void choosePhoto(int option) {
        click(R.id.imgProfilePictSignUp);
        AlertDialog photo = (AlertDialog) ShadowDialog.getLatestDialog();
        // An item must be checked before the positive button, or the dialog has no choice to act
        // on.
        photo.getListView().setItemChecked(option, true);
        photo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void addField(String value) {
        type(R.id.txtProfileNewField, value);
        click(R.id.imgProfileAddNewField);
    }

    private List<String> rows() {
        // laidOut is needed because Robolectric does not lay out the list itself, and unbound rows
        // have no child views. Only laid-out children are read, so rows() and deleteRow share the
        // same child indexes.
        RecyclerView list = laidOut(activity.findViewById(R.id.lstProfileFields));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.lblProfileAddListField)).getText().toString());
        }
        return rows;
    }

    private void deleteRow(int i) {
        RecyclerView list = activity.findViewById(R.id.lstProfileFields);
        list.getChildAt(i).findViewById(R.id.imgProfileListDelete).performClick();
        idle();
    }

    private void backFromToolbar() {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Taps every ImageButton in the toolbar; the navigation button is expected to be the
            // only one.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private void confirmPin(String pin) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input)).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private JsonObject profile() throws Exception {
        return call("GET", "/BasicProfile/" + me[0] + "/" + me[1], null).getAsJsonObject("BasicProfileResult");
    }

    private int pinCode(String pin) throws Exception {
        // The server reports the result in ResponseCode rather than as an HTTP error, so both 200
        // and 401 come back as JSON.
        return call("GET", "/ConfirmPassword/" + me[0] + "/" + pin + "/" + me[1], null)
                .getAsJsonObject("ConfirmPasswordResult").get("ResponseCode").getAsInt();
    }

    private static boolean contains(JsonArray values, String value) {
        for (int i = 0; i < values.size(); i++) {
            // Each element must be a JSON string, since getAsString is called on every one.
            if (value.equals(values.get(i).getAsString())) {
                return true;
            }
        }
        return false;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted to the main looper, so the views are up to date
        // before the next check.
        idle();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertAlert(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Looks for the message anywhere in the dialog's shown texts, then dismisses it so later
        // checks of the latest dialog see a closed one.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(message));
        dialog.dismiss();
        idle();
    }
}
