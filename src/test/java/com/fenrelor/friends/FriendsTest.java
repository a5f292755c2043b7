/*
 * Drives AddFriendsMasterViewController under Robolectric against TestBackend, with two signed-in
 * users, Ana and Beto. Each test builds the activity through open() and reads rows of the
 * lstAddFriends list through helpers that lay it out first. It then checks the result twice: on
 * screen, and on the server through call() requests for contact lists and notifications. Helpers
 * that press dialog buttons idle the main looper afterwards, so the work those buttons post runs
 * before any assertion. Server-side and device-store effects arrive asynchronously, so tests poll
 * them with waitUntil instead of asserting at once.
 */
package com.fenrelor.friends;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.laidOut;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelor.fenrelor.AddFriendsMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.presenter.contact.ContactLoader;
import com.fenrelor.service.ContactSyncService;
import com.fenrelor.testing.TestBackend;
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

import java.util.ArrayList;
import java.util.List;

/** Friends and invitations (J39-J44) on AddFriendsMasterViewController, two users on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /**
     * A user's pair as returned by TestBackend: index 0 goes into URLs and request bodies as
     * UserId, and index 1 as SessionId.
     */
    private long[] beto;
    private long[] ana;
    /**
     * Set only by open(); every view helper below reads from it, so a test must call open() before
     * any of them.
     */
    private AddFriendsMasterViewController activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        // Beto is signed in before Ana, and the helpers treat ana as the device's user and beto as
        // the other party.
        beto = TestBackend.signedInUser("Beto");
        ana = TestBackend.signedInUser("Ana");   // the app's session
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Ana and Beto become friends on the stand-in, and Ana's device stores them as the map would. */
    private void friendsStoredOnDevice() throws Exception {
        // Ana's session adds Beto by sending his user id as the AccessCode, so the friendship
        // exists on the server before the device syncs.
        call("POST", "/AddUserToGroup", "{\"UserId\":\"" + ana[0] + "\",\"SessionId\":\"" + ana[1]
                + "\",\"AccessCode\":\"" + beto[0] + "\"}");
        // Pulls the server's contacts into the device store; the next line waits until
        // ContactLoader sees exactly one, so a later open() starts with a single row.
        ContactSyncService.getInstance().sync(RuntimeEnvironment.getApplication());
        waitUntil(() -> new ContactLoader().loadAllContacts().size() == 1);
    }

    private void open(Intent intent) {
        // setup() takes the activity through its start-up callbacks up to visible; a null intent
        // is passed as is for tests that open the screen without extras.
        activity = Robolectric.buildActivity(AddFriendsMasterViewController.class, intent).setup().get();
    }

    private RecyclerView list() {
        // The list is laid out again on every access, because findViewHolderForAdapterPosition
        // only finds holders for rows that have been laid out.
        return laidOut((RecyclerView) activity.findViewById(R.id.lstAddFriends));
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    private View row(int position) {
        // Throws NullPointerException when the position has no bound holder, for example a row
        // outside the laid-out area.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private int permissionIcon(int position) {
        ImageView icon = (ImageView) row(position).findViewById(R.id.btnFriendPermissions);
        // Answers the resource id the shadow recorded for the current drawable, which the tests
        // compare with R.drawable constants to tell which permission icon is showing.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** The new-friend dialog: types the code, presses yes and answers what the field took. */
    private String newFriend(String code) {
        // Opens the dialog first; the field is looked up inside that dialog, not in the activity.
        click(R.id.btnAddInvitation);
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = (EditText) input.findViewById(R.id.input);
        field.setText(code);
        // The text is read back after setText, so a caller can check that the field kept the whole
        // code, as the last test does with a long e-mail.
        String typed = field.getText().toString();
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the positive button posted to the main thread before the caller looks at
        // the list or at dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        return typed;
    }

    private boolean alertShowing(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when the latest dialog is some other kind, such as a progress dialog, or has
        // already been dismissed.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return false;
        }
        TextView text = (TextView) dialog.findViewById(android.R.id.message);
        return text != null && message.equals(text.getText().toString());
    }

    /** The "new friend" menu item: the page that searches and invites. */
    private void openInvitePage() {
        shadowOf(activity).clickMenuItem(R.id.newFriend);
        // Finding the send button proves the page switched before the caller types into its
        // fields.
        assertTrue(activity.findViewById(R.id.btnAddFriendsSendInvitations) != null);
    }

    /** Searches by Fenrelor id or name; answers the dialog of users found once it shows. */
    private Dialog search(String text) throws Exception {
        type(R.id.txtAddFriendsFenrelor, text);
        click(R.id.imgAddFriendsFenrelor);
        // All three conditions are needed because the latest dialog can be another dialog shown
        // during the search; only the one holding lstSelector is the list of users found.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lstSelector) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Searches by Fenrelor id and picks the first user found. */
    private void pickFoundUser(long userId) throws Exception {
        Dialog selector = search(String.valueOf(userId));
        RecyclerView found = laidOut((RecyclerView) selector.findViewById(R.id.lstSelector));
        // Selects row 0 and then confirms with btnListSelector; the idle that follows lets the
        // choice reach the invite list.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        selector.findViewById(R.id.btnListSelector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonArray contactsOnServer(long[] user) throws Exception {
        // Reads the user's contacts straight from the server, so the result does not depend on
        // what the device has stored.
        return call("GET", "/ContactList/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("ContactListResult").getAsJsonArray("UserList");
    }

    private static List<String> contactIds(long[] user) throws Exception {
        List<String> ids = new ArrayList<>();
        // Keeps the server's order, so get(0) in a test is the first contact the server lists.
        for (JsonElement contact : contactsOnServer(user)) {
            ids.add(contact.getAsJsonObject().get("UserId").getAsString());
        }
        return ids;
    }

    /** The id of the invitation from Ana the user has been notified of, or null. */
    private String invitationFromAna(long[] user) throws Exception {
        // Scans every notification of the user and answers the first one whose TypeId is
        // Invitation and whose sender is ana[0]; it answers null until one arrives, which lets
        // waitUntil poll it.
        JsonArray notices = call("GET", "/NotificationsByUser/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("NotificationsByUserResult").getAsJsonArray("APNList");
        for (JsonElement notice : notices) {
            JsonObject n = notice.getAsJsonObject();
            if ("Invitation".equals(n.get("TypeId").getAsString())
                    && String.valueOf(ana[0]).equals(n.get("UserIdFrom").getAsString())) {
                return n.get("InvitationId").getAsString();
            }
        }
        return null;
    }

    /** Whether a text is on screen, e.g. in a snackbar. */
    private boolean showsText(View view, String text) {
        // Depth-first walk of the view tree that needs an exact match of the whole text, so a
        // partial text never counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- jobs ---------------------------------------------------------------------------------

    /** J39: the screen opens on my friends as stored on this device, with their permission. */
    @Test
    public void listsMyFriends() throws Exception {
        // The device store is filled before the screen opens, so the row can only come from what
        // is stored locally.
        friendsStoredOnDevice();
        open(null);

        assertEquals(1, rows());
        assertEquals("Beto Test", rowText(0, R.id.txtFriendsProfileName));
        // A freshly made friendship must show the R.drawable.boton_aceptar_zone icon.
        assertEquals(R.drawable.boton_aceptar_zone, permissionIcon(0));
    }

    /** J40: a code typed in the new-friend dialog adds that user; the list is loaded again. */
    @Test
    public void addsAFriendByCode() throws Exception {
        open(null);
        // Ana starts with no friends, so any row that appears later comes from the added code.
        assertEquals(0, rows());

        newFriend(String.valueOf(beto[0]));
        waitUntil(() -> rows() == 1);
        assertEquals("Beto Test", rowText(0, R.id.txtFriendsProfileName));
        // The confirmation alert has to be showing after the list reloads.
        assertTrue(alertShowing("Friend added!"));
        // Ana added Beto, yet Beto's server list holds Ana, so the friendship is recorded on both
        // sides.
        assertEquals(String.valueOf(ana[0]), contactIds(beto).get(0));
        // The device store also catches up with one contact, not only the list on screen.
        waitUntil(() -> new ContactLoader().loadAllContacts().size() == 1);
    }

    /** J40: the userId extra adds that friend once the screen is open. */
    @Test
    public void theUserIdExtraAddsThatFriend() throws Exception {
        // The id goes in as a String extra under the key userId.
        open(new Intent().putExtra("userId", String.valueOf(beto[0])));

        waitUntil(() -> rows() == 1);
        assertEquals("Beto Test", rowText(0, R.id.txtFriendsProfileName));
        // Checked from Ana's side on the server, the reverse of the code test.
        assertEquals(String.valueOf(beto[0]), contactIds(ana).get(0));
    }

    /** J41: the permission icon flips at once and the stand-in keeps the new permission. */
    @Test
    public void changesAFriendsPermission() throws Exception {
        friendsStoredOnDevice();
        open(null);

        // The icon is asserted right after the click without waiting, so it must flip before any
        // server reply.
        row(0).findViewById(R.id.btnFriendPermissions).performClick();
        assertEquals(R.drawable.boton_cancelar_zone, permissionIcon(0));
        // The server is polled until Ana's first contact has Permission false.
        waitUntil(() -> !contactsOnServer(ana).get(0).getAsJsonObject().get("Permission").getAsBoolean());
    }

    /** J42: delete asks first; yes removes the row and the friendship on both sides. */
    @Test
    public void removesAFriendAfterConfirming() throws Exception {
        friendsStoredOnDevice();
        open(null);

        row(0).findViewById(R.id.btnFriendDelete).performClick();
        // Deleting must ask first, using the friend's display name in the question.
        assertTrue(alertShowing("¿Deseas eliminar a Beto Test?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's work before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The row goes at once; the server side is then polled on both users until both lists are
        // empty.
        assertEquals(0, rows());
        waitUntil(() -> contactIds(ana).isEmpty() && contactIds(beto).isEmpty());
    }

    /** J43: a user found by Fenrelor id and picked goes on the invite list. */
    @Test
    public void findsAUserByIdForTheInviteList() throws Exception {
        open(null);
        openInvitePage();

        // Beto is found by his numeric id, turned into search text by search().
        pickFoundUser(beto[0]);
        assertEquals(1, rows());
        assertEquals("Beto Test", rowText(0, R.id.txtAddFriendName));
    }

    /**
     * J43: a new search starts with nothing picked; a user without a picture shows the default one,
     * also on a row that reuses the view of a row scrolled away.
     */
    @Test
    public void aNewSearchStartsWithNothingPickedAndDefaultPictures() throws Exception {
        // A name that differs from run to run, made from nanoTime modulo 100000, so the search
        // finds only the eight users created here; the first four (i < 4) get an Image and the
        // last four have none.
        String name = "Foto" + System.nanoTime() % 100000;
        for (int i = 0; i < 8; i++) {
            call("POST", "/CreateUser", "{\"InfoUser\":{\"Name\":\"" + name + "\",\"Password\":\"1\",\"Email\":\""
                    + TestBackend.newEmail() + (i < 4 ? "\",\"Image\":\"http://127.0.0.1/" + i : "") + "\"}}");
        }
        open(null);
        openInvitePage();
        // Beto is picked first; the final count of 1 shows that the second search, confirmed with
        // nothing picked, added no row.
        pickFoundUser(beto[0]);

        Dialog selector = search(name);
        RecyclerView found = (RecyclerView) selector.findViewById(R.id.lstSelector);
        // Gives the result list a fixed 1080 by 64 viewport so that only a few rows are attached;
        // scrolling 64 at a time makes later rows reuse the views of rows scrolled away.
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(64, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 64);
        for (int row = 1; row < 8; row++) {
            found.scrollBy(0, 64);
            // Only positions 4 to 7 are checked, which the test takes to be the users created
            // without an Image; each must still get a drawable, not keep none.
            if (row >= 4) {
                assertNotNull(((ImageView) found.findViewHolderForAdapterPosition(row).itemView
                        .findViewById(R.id.imgFriendsProfile)).getDrawable());
            }
        }
        selector.findViewById(R.id.btnListSelector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows());
    }

    /** Back on the friends list closes the screen; a second back while it closes does no harm. */
    @Test
    public void backClosesTheScreen() throws Exception {
        open(null);
        activity.onBackPressed();
        // The second back arrives while the activity is already finishing and must not throw.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** J44: an e-mail, a phone and a found user are invited; the one who accepts becomes a friend. */
    @Test
    public void sendsInvitationsToAnEmailAPhoneAndAFoundUser() throws Exception {
        String carlaMail = TestBackend.newEmail();
        // An eight-digit number from 70000000 to 79999999, different from run to run.
        String darioPhone = String.valueOf(70000000 + System.nanoTime() % 10000000);
        // Carla's phone is "60" followed by up to six digits, so it cannot collide with Dario's
        // range.
        TestBackend.createUser("Carla", carlaMail, "60" + System.nanoTime() % 1000000, "1234");
        String darioMail = TestBackend.newEmail();
        TestBackend.createUser("Dario", darioMail, darioPhone, "1234");
        long[] carla = TestBackend.login(carlaMail, "1234");
        long[] dario = TestBackend.login(darioMail, "1234");
        open(null);
        openInvitePage();

        // The same field and button take both an e-mail and a phone number.
        type(R.id.txtAddFriendsAddEmail, carlaMail);
        click(R.id.btnAddFriendsEmail);
        type(R.id.txtAddFriendsAddEmail, darioPhone);
        click(R.id.btnAddFriendsEmail);
        pickFoundUser(beto[0]);
        assertEquals(3, rows());
        // Carla was added first yet sits at position 2, after Dario and Beto, so newer entries
        // appear above earlier ones.
        assertEquals(carlaMail, rowText(2, R.id.txtAddFriendName));

        click(R.id.btnAddFriendsSendInvitations);
        // Sending empties the invite list at once, before the server answers.
        assertEquals(0, rows());
        waitUntil(() -> showsText(activity.getWindow().getDecorView(), "Invitaciones enviadas."));
        // Each of the three must receive a notification of an invitation from Ana, whichever way
        // it was addressed.
        waitUntil(() -> invitationFromAna(carla) != null && invitationFromAna(dario) != null
                && invitationFromAna(beto) != null);

        // Only Carla accepts; the assertions after it read the server right after the call,
        // without polling.
        call("POST", "/AcceptInvitationFromMonitor", "{\"UserId\":\"" + carla[0] + "\",\"SessionId\":\""
                + carla[1] + "\",\"InvitationId\":\"" + invitationFromAna(carla) + "\"}");
        assertEquals(String.valueOf(carla[0]), contactIds(ana).get(0));
        assertEquals(String.valueOf(ana[0]), contactIds(carla).get(0));
    }

    /**
     * Checks: a blank code is dropped, an unknown e-mail is taken in full and shows nothing, a
     * malformed e-mail is not listed.
     */
    @Test
    public void dropsABlankOrUnknownCodeAndAMalformedEmail() throws Exception {
        open(null);

        // A blank code leaves no dialog showing: no alert and no pending request.
        newFriend("   ");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The full e-mail must come back unchanged from the field, then the dialog must close with
        // nothing added on screen or on the server.
        assertEquals("no.such.friend@fenrelor.test", newFriend("no.such.friend@fenrelor.test"));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows());
        assertTrue(contactIds(ana).isEmpty());

        openInvitePage();
        // A malformed e-mail adds no row and stays in the field, so the user can correct it.
        type(R.id.txtAddFriendsAddEmail, "beto@");
        click(R.id.btnAddFriendsEmail);
        assertEquals(0, rows());
        assertEquals("beto@", ((EditText) activity.findViewById(R.id.txtAddFriendsAddEmail)).getText().toString());
    }
}
