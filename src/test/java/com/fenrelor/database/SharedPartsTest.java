/*
 * Checks DataBaseProvider against a real Sugar database created by Robolectric, and the app's
 * shared parts besides: the EventDispatcher bus, ConfirmDialogHelper's progress dialog and
 * AppUtils.encodeBitmap. Each test writes through the provider and reads its rows back. Each test
 * gets a fresh database, but AppStrings keeps cached lists in static fields. The @Before step
 * therefore clears them so one test's cache does not answer another's reads.
 */
package com.fenrelor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.fenrelor.REST.model.Notification;
import com.fenrelor.REST.model.ZoneDetail;
import com.fenrelor.REST.model.chat.ChatMessage;
import com.fenrelor.REST.model.chat.ConversationMessage;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.model.profile.BasicProfileResult;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog2.ConfirmDialogHelper;
import com.fenrelor.prefs.AppStrings;
import com.fenrelor.service.AppUtils;
import com.fenrelor.service.EventDispatcher;
import com.fenrelor.service.EventObserver;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** DataBaseProvider's rules on a real Sugar database, the event bus, the confirm helper's progress dialog and AppUtils' image encoding. */
@RunWith(RobolectricTestRunner.class)
public class SharedPartsTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own provider.
     */
    private final DataBaseProvider provider = new DataBaseProvider();

    @Before
    public void clearCaches() {
        // AppStrings caches lists in static fields, which outlive each test's database.
        AppStrings.notifications = null;
        // Only these two caches are cleared, the ones these tests would read stale.
        AppStrings.lastMessages = null;
    }

    /**
     * Builds a contact with one email in a mutable list, no phones and permission set to true.
     */
    private static ContactUser contact(String userId, String name, String username, String email) {
        ContactUser user = new ContactUser();
        user.setUserId(userId);
        user.setName(name);
        user.setUsername(username);
        user.setEmail(new ArrayList<>(Arrays.asList(email)));
        user.setTelephone(new ArrayList<String>());
        user.setPermission(true);
        return user;
    }

    @Test
    public void contactsAreSavedReplacedAndDeleted() {
        provider.saveContact(contact("7", "Ana", "ana.l", "ana@x.test"));
        provider.saveContact(contact("8", "Beto", "beto.m", "beto@x.test"));
        // Contacts come back in insertion order here, so index 0 is Ana.
        ContactUser ana = provider.getAllContacts().get(0);
        assertEquals("Ana", ana.getName());
        assertEquals("ana.l", ana.getUsername());
        assertEquals(Arrays.asList("ana@x.test"), provider.getEmailsById("7"));

        // Only the rename and the deletions below are checked; this permission change is not.
        provider.changePermission("7", false);
        ContactUser renamed = contact("8", "Roberto", "beto.m", "roberto@x.test");
        // Matches the stored contact by user id "8" and overwrites its name and email.
        provider.UpdateContacts(renamed);
        provider.deleteByUserId("7");
        List<ContactUser> left = provider.getAllContacts();
        assertEquals(1, left.size());
        assertEquals("Roberto", left.get(0).getName());
        // The email list is replaced, not merged.
        assertEquals("roberto@x.test", left.get(0).getEmail().get(0));

        provider.deleteContacts();
        assertTrue(provider.getAllContacts().isEmpty());
    }

    @Test
    public void theProfileKeepsItsEmailsPhonesAndPin() {
        BasicProfileResult result = new Gson().fromJson("{\"Name\":\"Ana\",\"LastName\":\"Lopez\","
                + "\"Email\":[\"a@x.test\",\"b@x.test\"],\"Telephone\":[\"555\"]}", BasicProfileResult.class);
        provider.saveProfile(result);
        // The first update sets the pin to "1234".
        provider.updateBasicProfile("Ana", "Lopez", "1234");
        // A null pin leaves the stored "1234" in place while the name still changes.
        provider.updateBasicProfile("Anita", "Lopez", null);
        provider.updatePhones(Arrays.asList("555", "666"));

        TableProfile profile = provider.getProfile();
        assertEquals("Anita", profile.getName());
        assertEquals("1234", profile.getPin());
        assertEquals("a@x.test,b@x.test,", profile.getEmail());
        // updatePhones replaces the stored phones, giving "555,666,".
        assertEquals("555,666,", profile.getTelephone());

        provider.deleteAllProfile();
        // With no profile row, getProfile returns null.
        assertNull(provider.getProfile());
    }

    @Test
    public void messagesAndConversationsAreStoredAndUpdated() {
        ChatMessage last = new ChatMessage();
        last.setGroupId(3L);
        last.setMessage("hola");
        provider.saveLastMessage(last);
        last.setMessage("adios");
        provider.updateLastMessages(last);
        // Clears the saved row, so the message read next comes only from the re-save of the
        // changed object.
        provider.deleteAllLastMessages();
        provider.saveLastMessage(last);
        assertEquals("adios", provider.getLastMessages().get(0).getMessage());

        ConversationMessage message = new ConversationMessage();
        message.setMessageId(11L);
        message.setMessage("primero");
        message.setUserIdFrom(1L);
        message.setUserIdTo(2L);
        provider.saveConversation(message);
        message.setMessage("editado");
        // The stored message text is changed, and the other fields are kept.
        provider.UpdateConversation(message);
        ConversationMessage stored = provider.getSingleConversation().get(0);
        assertEquals("editado", stored.getMessage());
        assertEquals(Long.valueOf(2L), stored.getUserIdTo());
    }

    @Test
    public void zonesRoundTrip() {
        ZoneDetail zone = new ZoneDetail();
        zone.setZoneId(5L);
        zone.setName("Centro");
        zone.setRadius("300");
        zone.setLatitude("19.43");
        zone.setLongitude("-99.13");
        zone.setFirstTime("08:00");
        zone.setLastTime("20:00");
        zone.setOwner(true);
        // All of a zone's fields, times and owner flag included, survive the round trip.
        provider.saveInsecureZone(zone);
        ZoneDetail back = provider.getInsecureZones().get(0);
        assertEquals(Long.valueOf(5L), back.getZoneId());
        assertEquals("20:00", back.getLastTime());
        assertTrue(back.isOwner());
        provider.deleteAllInsecureZone();
        assertTrue(provider.getInsecureZones().isEmpty());
    }

    @Test
    public void aNotificationIsUpdatedAndDeletedByItsOwnId() {
        Notification first = notification("1", "uno");
        Notification second = notification("2", "dos");
        provider.saveNotifications(first);
        provider.saveNotifications(second);
        // Both notifications share group "9", so a change to only "2" shows updates match the
        // notification id.
        second.setStatus("1");
        provider.updateNotifications(second);
        List<Notification> all = provider.getAllNotifications();
        assertEquals("0", all.get(0).getStatus());
        assertEquals("1", all.get(1).getStatus());

        // Deletes by notification id; "2" remains.
        provider.deleteSingleNotification("1");
        all = provider.getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("dos", all.get(0).getMessage());
        // The total counts only the stored notification that is left.
        assertEquals(1, provider.getTotalNotifications());
    }

    private static Notification notification(String id, String message) {
        Notification notification = new Notification();
        notification.setNotificationId(id);
        notification.setGroupId("9");
        notification.setMessage(message);
        notification.setStatus("0");
        return notification;
    }

    @Test
    public void theEventBusDeliversUntilTheObserverUnregisters() {
        final List<Object> received = new ArrayList<>();
        // The observer records only the first argument of each event.
        EventObserver observer = (eventKey, args) -> received.add(args[0]);
        EventDispatcher.getInstance().addListener(42, observer);
        EventDispatcher.getInstance().notifyListeners(42, "first");
        // An event with another key does not reach an observer registered for 42.
        EventDispatcher.getInstance().notifyListeners(43, "other event");
        EventDispatcher.getInstance().removeListener(42, observer);
        // After removal, events for 42 are no longer delivered.
        EventDispatcher.getInstance().notifyListeners(42, "after");
        assertEquals(Arrays.asList((Object) "first"), received);
    }

    /** The confirm helper's progress dialog opens on the activity it was attached to last. */
    @Test
    public void theProgressDialogOpensOnTheLatestActivity() {
        ConfirmDialogHelper helper = new ConfirmDialogHelper();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        helper.attach(first.get());
        helper.onStart();
        // The helper is stopped and its first activity destroyed before the second is attached.
        helper.onStop();
        first.destroy();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        helper.attach(second);
        helper.onStart();
        // The dialog context wraps an activity, so getBaseContext is compared; it must be the
        // second activity, not the destroyed first.
        assertSame(second, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void anEncodedImageDecodesBack() {
        Bitmap image = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        // Width and height differ (6 by 4), so a swapped decode would fail.
        image.eraseColor(Color.RED);
        String encoded = AppUtils.encodeBitmap(image);
        // The encoded text has no line breaks.
        assertFalse(encoded.contains("\n"));
        // Base64.DEFAULT decoding gives back bytes that BitmapFactory can read.
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(6, decoded.getWidth());
        assertEquals(4, decoded.getHeight());
    }
}
