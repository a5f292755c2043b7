/*
 * Drives the two chat activities under Robolectric against TestBackend, with Ana as the signed-in
 * user of every screen. setUp signs in three users, links Beto and Carla to Ana as friends and
 * waits until a contact sync has stored both locally. One group of helpers writes data straight to
 * the backend through call(...). Another builds ChatMasterViewController or
 * ChatExtrasMasterViewController and reads their RecyclerViews and dialogs. Each test seeds the
 * backend, opens a screen, waits for rows, acts, then checks the backend or the next started
 * Intent. The field activity is the screen every row and text helper reads, so openChat or
 * openExtras must run before those helpers.
 */
package com.fenrelor.chat;

import static com.fenrelor.testing.TestBackend.call;
import static com.fenrelor.testing.TestBackend.laidOut;
import static com.fenrelor.testing.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrelor.chat.conversation.ConversationFragment;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.fenrelor.ChatExtrasMasterViewController;
import com.fenrelor.fenrelor.ChatMasterViewController;
import com.fenrelor.fenrelor.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat screens (J28-J38) as ChatMasterViewController and InjectionManager.injectChatExtras wire
 * them, against the backend stand-in. Ana is the app's user; Beto and Carla are her friends.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Each user is the two-element array returned by signedInUser: index 0 is the user id and
     * index 1 the session id, and every request body below is built from them in that order.
     */
    private long[] ana, beto, carla;
    /**
     * The screen that list, rows, row, text, input and send read from. openChat and openExtras
     * replace it, and a test must set it back by hand to return to an earlier screen.
     */
    private Activity activity;
    /**
     * Kept so a test can drive the chat screen's lifecycle (pause, resume, destroy) after opening
     * it.
     */
    private ActivityController<ChatMasterViewController> chatScreen;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        beto = TestBackend.signedInUser("Beto");
        carla = TestBackend.signedInUser("Carla");
        ana = TestBackend.signedInUser("Ana");
        for (long[] friend : new long[][] {beto, carla}) {
            // AddUserToGroup is sent with AccessCode set to the friend's user id, made by Ana's
            // session, once for Beto and once for Carla.
            call("POST", "/AddUserToGroup", "{\"UserId\":\"" + ana[0] + "\",\"SessionId\":\"" + ana[1]
                    + "\",\"AccessCode\":\"" + friend[0] + "\"}");
        }
        // the contacts are stored locally as after adding a friend in the app
        ContactSyncService.getInstance().sync(RuntimeEnvironment.getApplication());
        // The sync finishes asynchronously, so the wait holds setUp until both contacts are
        // stored. Tests that expect exactly two friend rows depend on this count.
        waitUntil(() -> new DataBaseProvider().getAllContacts().size() == 2);
    }

    // ---- setup on the stand-in --------------------------------------------------------------

    private static void message(long[] from, long[] to, String text) throws Exception {
        // The JSON is built by concatenation, so text must not contain quotes or backslashes or
        // the body breaks; ToMonitor is always false here.
        call("POST", "/SendMessage", "{\"UserIdFrom\":\"" + from[0] + "\",\"SessionId\":\"" + from[1]
                + "\",\"UserIdTo\":\"" + to[0] + "\",\"Message\":\"" + text + "\",\"ToMonitor\":false}");
    }

    /**
     * Creates a group owned by owner with an empty image and reads its id from
     * CreateChatGroupResult. It then adds every member in one AddUserToChatGroup call; the owner
     * is not passed as a member.
     */
    private static long group(long[] owner, String name, long[]... members) throws Exception {
        long id = call("POST", "/CreateChatGroup", "{\"UserId\":\"" + owner[0] + "\",\"SessionId\":\"" + owner[1]
                + "\",\"Name\":\"" + name + "\",\"Image\":\"\"}").getAsJsonObject("CreateChatGroupResult")
                .get("ID").getAsLong();
        StringBuilder ids = new StringBuilder();
        for (long[] member : members) {
            // Joins the member ids with commas and no leading comma. For ids 5 and 6 it yields
            // "5,6", sent as "UserIdToAdd":[5,6]. With no members the array is empty.
            ids.append(ids.length() == 0 ? "" : ",").append(member[0]);
        }
        call("POST", "/AddUserToChatGroup", "{\"UserId\":\"" + owner[0] + "\",\"SessionId\":\"" + owner[1]
                + "\",\"ChatGroupId\":\"" + id + "\",\"UserIdToAdd\":[" + ids + "]}");
        return id;
    }

    private static void groupMessage(long[] from, long group, String text) throws Exception {
        call("POST", "/SendMessageToChatGroup", "{\"UserIdFrom\":\"" + from[0] + "\",\"SessionId\":\"" + from[1]
                + "\",\"ChatGroupId\":\"" + group + "\",\"Message\":\"" + text + "\"}");
    }

    /** The chat groups of a user as the stand-in holds them, by name. */
    private static List<String> groupsOf(long[] user) throws Exception {
        List<String> names = new ArrayList<>();
        // Reads the groups the backend lists for this user's id and session, in the backend's
        // order.
        JsonArray list = call("GET", "/ChatGroups/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("ChatGroupsResult").getAsJsonArray("ChatGroupList");
        for (JsonElement group : list) {
            names.add(group.getAsJsonObject().get("Name").getAsString());
        }
        return names;
    }

    /**
     * Returns the first group with exactly this name as the user sees it, or null. The tests use
     * null to mean the user does not belong to such a group.
     */
    private static JsonObject groupNamed(long[] user, String name) throws Exception {
        for (JsonElement group : call("GET", "/ChatGroups/" + user[0] + "/" + user[1], null)
                .getAsJsonObject("ChatGroupsResult").getAsJsonArray("ChatGroupList")) {
            if (name.equals(group.getAsJsonObject().get("Name").getAsString())) {
                return group.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- acting on the screens --------------------------------------------------------------

    private ChatMasterViewController openChat(int tab) throws Exception {
        // setup() runs create, start and resume, so the tabs and their loaders are live before the
        // tab is chosen.
        chatScreen = Robolectric.buildActivity(ChatMasterViewController.class).setup();
        ChatMasterViewController chat = chatScreen.get();
        ((ViewPager) chat.findViewById(R.id.viewpager)).setCurrentItem(tab);
        activity = chat;
        return chat;
    }

    private void openExtras(Intent intent) {
        // Fails fast if the intent targets another activity. The intent may come from extras() or
        // be one the chat screen started.
        assertEquals(ChatExtrasMasterViewController.class.getName(), intent.getComponent().getClassName());
        // Building with the intent passes its extras (ACTION and the ids) to the new activity
        // before onCreate.
        activity = Robolectric.buildActivity(ChatExtrasMasterViewController.class, intent).setup().get();
    }

    private Intent extras(String... keyValues) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatExtrasMasterViewController.class);
        // Reads the arguments as key, value pairs. ("ACTION", "CONVERSATION", "userId", "5") gives
        // two extras, and an odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        return intent;
    }

    private RecyclerView list(int id) {
        // laidOut forces a layout pass so view holders exist for the visible positions.
        return laidOut((RecyclerView) activity.findViewById(id));
    }

    private int rows(int id) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        // Reads the adapter count without a layout. It gives 0 while the adapter is still unset,
        // so waitUntil can poll it before data arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private View row(int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // surfaces here as a NullPointerException.
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int listId, int position, int viewId) {
        return ((TextView) row(listId, position).findViewById(viewId)).getText().toString();
    }

    private List<String> column(int listId, int viewId) {
        List<String> texts = new ArrayList<>();
        // rows is re-read on every pass, so the list must not change while the column is being
        // collected.
        for (int i = 0; i < rows(listId); i++) {
            texts.add(rowText(listId, i, viewId));
        }
        return texts;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message input (the message rows use the same id). */
    private EditText input() {
        // Going through the send button's parent finds the input beside it rather than the first
        // message row's txtMessage.
        return (EditText) ((View) activity.findViewById(R.id.btnSendMessage).getParent()).findViewById(R.id.txtMessage);
    }

    private void send(String text) {
        input().setText(text);
        // The screen reads the input when the button is clicked, so the text must be set first.
        activity.findViewById(R.id.btnSendMessage).performClick();
    }

    /** Presses the positive button of the dialog on top. */
    private static void yes() {
        // Assumes the latest dialog is an AlertDialog; any other dialog on top fails the cast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    // ---- jobs ---------------------------------------------------------------------------------

    /** J28: tab 0 lists my conversations newest first; a row opens its chat. */
    @Test
    public void myConversationsAreListedNewestFirstAndOpenTheChat() throws Exception {
        message(beto, ana, "Hola Ana");
        // The pause gives Beto's and Carla's messages different send times, so Carla's is the
        // newer one and takes row 0.
        Thread.sleep(5);
        message(carla, ana, "Nos vemos");
        ChatMasterViewController chat = openChat(0);
        waitUntil(() -> rows(R.id.lstChat) == 2);

        assertEquals("Nos vemos", rowText(R.id.lstChat, 0, R.id.txtChatLastMessage));
        assertEquals("Carla Test", rowText(R.id.lstChat, 0, R.id.txtChatLastMessageName));
        assertEquals("Hola Ana", rowText(R.id.lstChat, 1, R.id.txtChatLastMessage));

        row(R.id.lstChat, 1).performClick();
        // The click starts the conversation screen through an Intent, which is caught here and not
        // launched.
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals("CONVERSATION", intent.getStringExtra("ACTION"));
        assertEquals(String.valueOf(beto[0]), intent.getStringExtra("userId"));
        // The default passed is true, so the assertion passes only if the extra is set to false.
        assertFalse(intent.getBooleanExtra("isMonitor", true));
    }

    /** J29: a member (not the owner) leaves a group chat from the conversation list. */
    @Test
    public void leavingAGroupChatRemovesMeFromIt() throws Exception {
        // Beto owns the group, so Ana is a plain member; the hidden settings button checked below
        // depends on that.
        long id = group(beto, "Futbol", ana, carla);
        groupMessage(beto, id, "Partido a las 5");
        openChat(0);
        waitUntil(() -> rows(R.id.lstChat) == 1);
        assertEquals("Futbol", rowText(R.id.lstChat, 0, R.id.txtChatLastMessageName));
        assertEquals(View.GONE, row(R.id.lstChat, 0).findViewById(R.id.btnSettings).getVisibility());

        // For a member the delete button asks to leave rather than to delete; the dialog text is
        // asserted next.
        row(R.id.lstChat, 0).findViewById(R.id.btnDelete).performClick();
        assertEquals("Desea abandonar este grupo?", dialogMessage());
        yes();

        // Waits for both the backend and the list, since the leave request and the reload are
        // asynchronous.
        waitUntil(() -> groupsOf(ana).isEmpty() && rows(R.id.lstChat) == 0);
        // Carla still sees the group, so leaving removed only Ana and did not delete the group.
        assertEquals(1, groupsOf(carla).size());
    }

    /** J30: the friends tab filters by name while typing and opens a chat with the friend. */
    @Test
    public void findingAFriendOpensAChatWithHim() throws Exception {
        ChatMasterViewController chat = openChat(1);
        waitUntil(() -> rows(R.id.lstChatFriends) == 2);

        ((EditText) chat.findViewById(R.id.txtProfileName)).setText("  bet ");
        // The list is filtered on the text change itself. "  bet " keeps only "Beto Test", so the
        // filter ignores surrounding spaces and letter case.
        assertEquals(1, rows(R.id.lstChatFriends));
        assertEquals("Beto Test", rowText(R.id.lstChatFriends, 0, R.id.lblChatFriendName));

        // no match shows every friend again
        ((EditText) chat.findViewById(R.id.txtProfileName)).setText("zzz");
        // With "zzz" matching nobody, pressing search brings back both friends rather than an
        // empty list.
        chat.findViewById(R.id.btnSearchFriend).performClick();
        assertEquals(2, rows(R.id.lstChatFriends));

        ((EditText) chat.findViewById(R.id.txtProfileName)).setText("Beto");
        // With the filter on "Beto", row 0 is Beto, and its click opens a conversation with his
        // user id.
        row(R.id.lstChatFriends, 0).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals("CONVERSATION", intent.getStringExtra("ACTION"));
        assertEquals(String.valueOf(beto[0]), intent.getStringExtra("userId"));
    }

    /** J31: tab 2 lists the groups I belong to; a row opens the group chat. */
    @Test
    public void myGroupsAreListedAndOpenTheGroupChat() throws Exception {
        // Ana is a member of Futbol and owner of Familia but not in Trabajo, so two rows are
        // expected, in the order the groups were made.
        long futbol = group(beto, "Futbol", ana);
        group(ana, "Familia", beto, carla);
        group(beto, "Trabajo", carla);
        ChatMasterViewController chat = openChat(2);
        waitUntil(() -> rows(R.id.lstChatGroups) == 2);

        assertEquals(Arrays.asList("Futbol", "Familia"), column(R.id.lstChatGroups, R.id.txtGroupListName));
        row(R.id.lstChatGroups, 0).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals("CHAT_GROUP", intent.getStringExtra("ACTION"));
        // The group id travels as a String extra, so it is compared with the id's decimal text.
        assertEquals(String.valueOf(futbol), intent.getStringExtra("GROUP_ID"));
        assertEquals("Futbol", intent.getStringExtra("GROUP_NAME"));
    }

    /** J32: deleting a group removes the group whose delete button was pressed. */
    @Test
    public void deletingAGroupRemovesTheChosenOne() throws Exception {
        // Both groups are owned by Ana, so the delete button deletes the group instead of leaving
        // it.
        group(ana, "Familia", beto, carla);
        group(ana, "Vecinos", beto, carla);
        openChat(2);
        waitUntil(() -> rows(R.id.lstChatGroups) == 2);

        // Row 1 is Vecinos. The test checks that the pressed row's group is removed and not the
        // first one.
        row(R.id.lstChatGroups, 1).findViewById(R.id.btnGroupDelete).performClick();
        yes();

        waitUntil(() -> rows(R.id.lstChatGroups) == 1);
        assertEquals(Arrays.asList("Familia"), column(R.id.lstChatGroups, R.id.txtGroupListName));
        // Beto's view of the backend shows the deletion happened there as well as in the list.
        assertEquals(Arrays.asList("Familia"), groupsOf(beto));
    }

    /** J33: a one-to-one conversation shows its messages and the friend from the local contacts. */
    @Test
    public void aConversationShowsItsMessagesAndTheFriend() throws Exception {
        message(beto, ana, "Hola Ana");
        message(ana, beto, "Hola Beto");
        // A CONVERSATION extras screen with Beto's id, as the chat list's row click would open it.
        openExtras(extras("ACTION", "CONVERSATION", "userId", String.valueOf(beto[0])));
        waitUntil(() -> rows(R.id.lstConversation) == 2);

        // The header shows "Beto", while the friends list rows show "Beto Test".
        assertEquals("Beto", text(R.id.txtNameChat));
        // Messages from both sides appear in one list, oldest first.
        assertEquals(Arrays.asList("Hola Ana", "Hola Beto"), column(R.id.lstConversation, R.id.txtMessage));
        assertTrue(input().isEnabled());
    }

    /** J33: an answer holding no messages leaves the conversation empty and open. */
    @Test
    public void anEmptyAnswerLeavesTheConversationEmpty() throws Exception {
        openExtras(extras("ACTION", "CONVERSATION", "userId", String.valueOf(beto[0])));
        // The filled header shows the screen has loaded, so the direct call below is not
        // overwritten by a late load.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.txtNameChat)).length() > 0);
        ((ConversationFragment) ((ChatExtrasMasterViewController) activity).getSupportFragmentManager().getFragments().get(0))
                .showMessages(new ArrayList<>());
        // Passing an empty list leaves zero rows and does not throw.
        assertEquals(0, rows(R.id.lstConversation));
    }

    /** J28: leaving the chat screen releases the request service it bound. */
    @Test
    public void leavingTheChatScreenReleasesItsRequestService() throws Exception {
        // The list is captured before the screen opens and read again later. The test relies on it
        // showing the binds and unbinds that happen afterwards.
        List<?> bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections();
        openChat(0);
        waitUntil(() -> !bound.isEmpty());
        // Tearing the screen down through destroy must unbind every connection it made.
        chatScreen.pause().stop().destroy();
        assertTrue(bound.isEmpty());
    }

    /** J34: a message sent from the conversation reaches the other user and is shown. */
    @Test
    public void aSentMessageIsReadByTheFriend() throws Exception {
        openExtras(extras("ACTION", "CONVERSATION", "userId", String.valueOf(beto[0])));
        waitUntil(() -> ((TextView) activity.findViewById(R.id.txtNameChat)).length() > 0);

        // The header wait above ensures the screen has loaded Beto before the send.
        send("Que tal?");
        waitUntil(() -> rows(R.id.lstConversation) == 1);
        assertEquals("Que tal?", rowText(R.id.lstConversation, 0, R.id.txtMessage));
        // After a send the input is cleared.
        assertEquals("", input().getText().toString());

        // Reads the conversation as Beto to show the message reached the backend for him, not only
        // Ana's list.
        JsonArray read = call("GET", "/Conversation/" + beto[0] + "/" + beto[1] + "/" + ana[0] + "/false", null)
                .getAsJsonObject("ConversationResult").getAsJsonArray("MessageList");
        assertEquals("Que tal?", read.get(0).getAsJsonObject().get("Message").getAsString());
    }

    /** J35: a group conversation shows the group's messages and name. */
    @Test
    public void aGroupConversationShowsItsMessages() throws Exception {
        long id = group(beto, "Futbol", ana, carla);
        groupMessage(beto, id, "Partido a las 5");
        groupMessage(carla, id, "Ahi estare");
        openExtras(extras("ACTION", "CHAT_GROUP", "GROUP_ID", String.valueOf(id), "GROUP_NAME", "Futbol"));
        waitUntil(() -> rows(R.id.lstConversation) == 2);

        assertEquals("Futbol", text(R.id.txtNameChat));
        // Messages from two different senders are listed oldest first.
        assertEquals(Arrays.asList("Partido a las 5", "Ahi estare"), column(R.id.lstConversation, R.id.txtMessage));
    }

    /** J36: a group message sent from the screen is read by the other members. */
    @Test
    public void aGroupMessageIsReadByTheOtherMembers() throws Exception {
        // Ana owns the group, and Beto and Carla are members, so Carla can read what Ana sends.
        long id = group(ana, "Familia", beto, carla);
        openExtras(extras("ACTION", "CHAT_GROUP", "GROUP_ID", String.valueOf(id), "GROUP_NAME", "Familia"));
        waitUntil(() -> "Familia".equals(text(R.id.txtNameChat)));

        send("Cena el domingo");
        waitUntil(() -> rows(R.id.lstConversation) == 1);

        // Reading as Carla shows the message reached another member through the backend.
        JsonArray read = call("GET", "/ConversationChatGroup/" + carla[0] + "/" + carla[1] + "/" + id, null)
                .getAsJsonObject("ConversationChatGroupResult").getAsJsonArray("MessageChatList");
        assertEquals("Cena el domingo", read.get(0).getAsJsonObject().get("Message").getAsString());
    }

    /** J37: a new group with two friends and a photo from the gallery; the friends see it. */
    @Test
    public void creatingAGroupWithMembersAndPhoto() throws Exception {
        // Granting both permissions up front keeps the photo dialog from asking for them mid-test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatMasterViewController chat = openChat(2);
        // The new-group button starts the extras screen; the captured Intent is opened next.
        chat.findViewById(R.id.btnNewGroup).performClick();
        openExtras(shadowOf(chat).getNextStartedActivity());
        waitUntil(() -> rows(R.id.lstFriends) == 2);

        ((EditText) activity.findViewById(R.id.txtGroupName)).setText("Viaje");
        // Clicking a row toggles that friend's selection. Both friends are picked, as a group
        // needs two of them.
        row(R.id.lstFriends, 0).performClick();
        row(R.id.lstFriends, 1).performClick();
        pickPhoto();

        activity.findViewById(R.id.btnCreateNewGroup).performClick();
        // Waits for the specific created-message dialog, since another dialog may be on top while
        // the request runs.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialogMessage().equals(
                activity.getString(R.string.message_chat_group_created)));
        yes();
        // Confirming the created message closes the screen.
        assertTrue(activity.isFinishing());

        JsonObject group = groupNamed(carla, "Viaje");
        assertNotNull(group);
        assertNotNull(groupNamed(beto, "Viaje"));
        // An image value containing "/Image/" shows the picked photo was uploaded with the group.
        assertTrue(group.get("Image").getAsString().contains("/Image/"));

        // back on the groups tab, which reloads on its return
        activity = chat;
        // Pause then resume makes the groups tab reload from the backend, so the new group
        // appears.
        chatScreen.pause().resume();
        waitUntil(() -> rows(R.id.lstChatGroups) == 1);
        assertEquals("Viaje", rowText(R.id.lstChatGroups, 0, R.id.txtGroupListName));
    }

    /** Picks "gallery" in the photo dialog and answers as the gallery app would. */
    private void pickPhoto() throws Exception {
        // Writes a real 8x8 PNG to the cache dir, so whatever the screen decodes from the path is
        // a valid image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "group.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider is registered, because Robolectric creates the Gallery instance
        // and only the static field reaches it.
        Gallery.path = photo.getPath();
        // Registers Gallery under the media store authority, so the screen's query of the returned
        // content Uri is answered with this file's path.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        activity.findViewById(R.id.imgProfilePictSignUp).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The gallery item is preselected at position 0, so confirming the dialog picks it with no
        // item click.
        assertEquals(0, choice.getListView().getCheckedItemPosition());
        yes();

        Intent pick = shadowOf(activity).getNextStartedActivity();
        // Skips any other started activities until the ACTION_PICK one. The loop ends with null if
        // none was started, and the next line then fails.
        while (pick != null && !Intent.ACTION_PICK.equals(pick.getAction())) {
            pick = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(pick);
        // Delivers the gallery's answer to the screen, as an OK result whose data is a media store
        // image Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
    }

    /** J37: with no folder for a camera photo the camera is not opened and the screen stays. */
    @Test
    public void aCameraPhotoWithoutItsFolderOpensNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the Camera folder can't be made: its name leads into a plain file
        File plain = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "f");
        // Puts a plain file "f" in the Pictures folder.
        plain.createNewFile();
        // "Camera" becomes a symlink to f/x, a path under a plain file, so no directory can ever
        // be created there.
        Files.createSymbolicLink(new File(plain.getParentFile(), "Camera").toPath(), new File(plain, "x").toPath());
        openExtras(extras("ACTION", "CREATE_NEW_GROUP"));

        activity.findViewById(R.id.imgProfilePictSignUp).performClick();
        // Position 1 is the camera option.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        yes();
        // No camera activity was started, and the screen stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** The media store as the gallery app leaves it: the picked image's file path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so pickPhoto can set it before Robolectric creates the provider; it keeps its
         * value between tests.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the Uri and every query argument and always answers one row whose DATA
            // column holds path.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same type for any Uri. Insert, delete and update below change nothing.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** J38: the owner renames a group and swaps a member from the group's settings button. */
    @Test
    public void theOwnerEditsAGroup() throws Exception {
        // Ana owns Familia, with Beto as its one member, so the settings button is shown and opens
        // the edit screen.
        group(ana, "Familia", beto);
        ChatMasterViewController chat = openChat(2);
        waitUntil(() -> rows(R.id.lstChatGroups) == 1);
        row(R.id.lstChatGroups, 0).findViewById(R.id.btnGroupSettings).performClick();
        openExtras(shadowOf(chat).getNextStartedActivity());
        // Waits until both friends are listed and row 0 is already checked as a member, so the
        // edit screen has loaded the group before the test edits it.
        waitUntil(() -> rows(R.id.lstFriends) == 2
                && ((android.widget.CheckBox) row(R.id.lstFriends, 0).findViewById(R.id.cbNewGroupUser)).isChecked());
        assertEquals("Familia", text(R.id.txtGroupName));

        ((EditText) activity.findViewById(R.id.txtGroupName)).setText("Familia Test");
        // Toggles row 1, which was unchecked, so Carla is added.
        row(R.id.lstFriends, 1).performClick();
        activity.findViewById(R.id.btnCreateNewGroup).performClick();

        // Waits on the backend first, as the rename and the new member are saved asynchronously.
        waitUntil(() -> groupNamed(carla, "Familia Test") != null);
        String modified = activity.getString(R.string.message_chat_group_modify);
        // Searches every shown dialog, since the modified message need not be the latest dialog.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && modified.equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())));
        yes();
        assertTrue(activity.isFinishing());
        // Beto still sees the renamed group, so he was kept.
        assertNotNull(groupNamed(beto, "Familia Test"));
    }

    /** Input checks: blank messages are not sent; a group needs a name or photo and two friends. */
    @Test
    public void blankMessagesAndIncompleteGroupsAreRefused() throws Exception {
        openExtras(extras("ACTION", "CONVERSATION", "userId", String.valueOf(beto[0])));
        waitUntil(() -> ((TextView) activity.findViewById(R.id.txtNameChat)).length() > 0);
        // A message of spaces only is refused: the input keeps its text instead of being cleared.
        send("   ");
        assertEquals("   ", input().getText().toString());
        // The pause gives an asynchronous send time to reach the backend before the conversation
        // is read.
        Thread.sleep(200);
        // Beto's read of the conversation is expected to answer ResponseCode 417.
        assertEquals(417, call("GET", "/Conversation/" + beto[0] + "/" + beto[1] + "/" + ana[0] + "/false", null)
                .getAsJsonObject("ConversationResult").get("ResponseCode").getAsInt());

        // Replaces activity with a fresh new-group screen; the conversation screen is no longer
        // read.
        openExtras(extras("ACTION", "CREATE_NEW_GROUP"));
        waitUntil(() -> rows(R.id.lstFriends) == 2);
        row(R.id.lstFriends, 0).performClick();
        row(R.id.lstFriends, 1).performClick();
        // Two friends but no name and no photo: the create button shows the MessageAlertLogin
        // text.
        activity.findViewById(R.id.btnCreateNewGroup).performClick();
        assertEquals(activity.getString(R.string.MessageAlertLogin), dialogMessage());

        ((EditText) activity.findViewById(R.id.txtGroupName)).setText("Solo");
        // Row 1 was checked, so this click unchecks it and leaves one friend. The size message is
        // then shown even though a name is set.
        row(R.id.lstFriends, 1).performClick();
        activity.findViewById(R.id.btnCreateNewGroup).performClick();
        assertEquals(activity.getString(R.string.toast_at_least_three_person), dialogMessage());
        Thread.sleep(200);
        // After a pause for any asynchronous request, no group "Solo" exists for Ana.
        assertNull(groupNamed(ana, "Solo"));
    }
}
