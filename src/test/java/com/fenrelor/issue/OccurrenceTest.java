/*
 * Exercises reporting and viewing occurrences through IssuesMasterViewController and
 * DetailsMasterViewController under Robolectric against TestBackend. Most tests seed an occurrence
 * and comments on the server with occurrence() and comment(), then switch the signed-in user with
 * signedInUser before calling details(), so the screen shows another user's data. Rows of
 * lstDetails are read as DetailsViewHolder: position 0 is the occurrence's header and positions 1
 * onward are its comments. Changes the screen shows at once are asserted right after the click,
 * and changes that travel to the server are checked after waitIdle or by polling with waitUntil.
 */
package com.fenrelor.issue;

import static com.fenrelor.testing.TestBackend.laidOut;
import static com.fenrelor.testing.TestBackend.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.fenrelor.fenrelor.DetailsMasterViewController;
import com.fenrelor.fenrelor.IssuesMasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.testing.TestBackend;
import com.fenrelor.ui.adapter.DetailsViewHolder;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Occurrences (J22-J27) through IssuesMasterViewController and DetailsMasterViewController as
 * InjectionManager wires them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OccurrenceTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from a freshly started backend; the users are signed in inside each
        // test, because some tests switch users halfway.
        TestBackend.startWithSpiceService();
    }

    /** J22: type, map point, description, anonymous, accept; the caller gets the new occurrence. */
    @Test
    public void reportsAnOccurrenceThatASecondUserSees() throws Exception {
        TestBackend.signedInUser("Ana");
        // Type position 2 later yields iconType 3 in the result and the header title Accidente.
        IssuesMasterViewController issues = pickType(2);
        MapView map = (MapView) issues.findViewById(R.id.mapView);
        // Calls the listener the screen registered on the map directly, as a tap at that point
        // would; last(map) then has to hold a marker at the same point.
        map.getMap().getOnMapClickListener().onMapClick(new LatLng(19.43, -99.13));
        assertEquals(new LatLng(19.43, -99.13), last(map).getPosition());
        issues.findViewById(R.id.btnIssueCreate).performClick();

        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.etOcurrenceDescription)).setText("Choque en la esquina");
        ((ToggleButton) form.findViewById(R.id.tbOcurrence)).setChecked(true);
        form.findViewById(R.id.btnAcceptIncidence).performClick();
        // Waits for the confirmation alert with R.string.ok_create_issue before pressing its yes
        // button.
        AlertDialog done = alert(R.string.ok_create_issue);
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the button's posted work run, which finishes the screen with a result.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(issues.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(issues).getResultCode());
        Intent result = shadowOf(issues).getResultIntent();
        // The result carries the icon type, the point and the new id, all taken from the intent
        // extras.
        assertEquals(3, result.getIntExtra("iconType", 0));
        assertEquals(19.43, result.getDoubleExtra("lat", 0), 1e-9);
        long id = result.getLongExtra("issueId", 0);
        assertTrue(id > 0);

        // Bob is signed in after Ana reports anonymously, so the header must show the anonymous
        // name instead of Ana's.
        TestBackend.signedInUser("Bob");
        DetailsViewHolder header = row(details(id), 0);
        assertEquals("Accidente", header.title.getText().toString());
        assertEquals("Choque en la esquina", header.description.getText().toString());
        assertEquals(string(R.string.anonymous_name), header.userName.getText().toString());
    }

    /** J22 check: creating without a map point only shows a toast; no form opens. */
    @Test
    public void createWithoutAMapPointAsksForOne() throws Exception {
        TestBackend.signedInUser("Ana");
        IssuesMasterViewController issues = pickType(0);
        // Captured so the next assertion proves the click opened no new dialog, only a toast.
        Dialog before = ShadowDialog.getLatestDialog();
        issues.findViewById(R.id.btnIssueCreate).performClick();
        assertEquals(string(R.string.seleccione_ubicacion_incidencia), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(issues.isFinishing());
    }

    /** J22: a time picked in the noon hour is pm. */
    @Test
    public void aTimePickedAtNoonIsPm() throws Exception {
        TestBackend.signedInUser("Ana");
        IssuesMasterViewController issues = pickType(1);
        ((MapView) issues.findViewById(R.id.mapView)).getMap().getOnMapClickListener().onMapClick(new LatLng(19.4, -99.1));
        issues.findViewById(R.id.btnIssueCreate).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.lblhrsIssues).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 12:30 is set on the picker; the fields must then read "12" and "30 pm", with the suffix
        // on the minutes field, so the noon hour counts as pm.
        picker.updateTime(12, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("12", ((TextView) form.findViewById(R.id.txtHrsIssues)).getText().toString());
        assertEquals("30 pm", ((TextView) form.findViewById(R.id.txtMinIssues)).getText().toString());
    }

    /** J23: header and comments of someone else's occurrence. */
    @Test
    public void showsDetailsAndComments() throws Exception {
        long[] ana = TestBackend.signedInUser("Ana");
        // Type "5" seeded on the server shows up as the header title Inundación.
        long id = occurrence(ana, "5", "Calle inundada");
        comment(ana, id, "Sigue subiendo");
        TestBackend.signedInUser("Bob");
        DetailsMasterViewController details = details(id);
        DetailsViewHolder header = row(details, 0);
        assertEquals("Inundación", header.title.getText().toString());
        assertEquals("Calle inundada", header.description.getText().toString());
        assertEquals("Ana Test", header.userName.getText().toString());
        // Position 1 is the first comment, with its author's name.
        DetailsViewHolder first = row(details, 1);
        assertEquals("Sigue subiendo", first.comment.getText().toString());
        assertEquals("Ana Test", first.userName.getText().toString());
    }

    /** J24: a like and a dislike reach the stand-in; one vote per position and screen. */
    @Test
    public void likesAndDislikesAnOccurrenceOnce() throws Exception {
        long[] ana = TestBackend.signedInUser("Ana");
        long id = occurrence(ana, "1", "Robo de bolsa");
        TestBackend.signedInUser("Bob");
        DetailsMasterViewController bob = details(id);
        click(row(bob, 0), R.id.detailsViewLike);
        // Bob's like shows at once as 1; his dislike right after stays at 0, so a second vote on
        // the same screen is ignored.
        assertEquals("1", row(bob, 0).likes.getText().toString());
        click(row(bob, 0), R.id.detailsViewDislike);
        assertEquals("0", row(bob, 0).dislikes.getText().toString());
        // Waits for the request's progress to go so Bob's vote is on the server before the next
        // user opens the screen.
        waitIdle();

        TestBackend.signedInUser("Carla");
        DetailsMasterViewController carla = details(id);
        // Carla sees Bob's single like, and her own dislike counts, making 1.
        assertEquals("1", row(carla, 0).likes.getText().toString());
        click(row(carla, 0), R.id.detailsViewDislike);
        assertEquals("1", row(carla, 0).dislikes.getText().toString());
        waitIdle();

        TestBackend.signedInUser("Dora");
        DetailsViewHolder header = row(details(id), 0);
        // Dora, a fresh viewer, sees the server totals: one like and one dislike.
        assertEquals("1", header.likes.getText().toString());
        assertEquals("1", header.dislikes.getText().toString());
    }

    /** J25: following flips at once and the stand-in keeps it for the next visit. */
    @Test
    public void followsAnOccurrence() throws Exception {
        long[] ana = TestBackend.signedInUser("Ana");
        long id = occurrence(ana, "4", "Humo negro");
        TestBackend.signedInUser("Bob");
        DetailsMasterViewController first = details(id);
        assertEquals("Follow", row(first, 0).followButton.getText().toString());
        click(row(first, 0), R.id.detailsViewFollow);
        // The button text flips before the server answers.
        assertEquals("Following", row(first, 0).followButton.getText().toString());
        waitIdle();

        // A new details screen for the same user, after the server has the change, must already
        // show Following.
        assertEquals("Following", row(details(id), 0).followButton.getText().toString());
    }

    /** J26: a comment is sent, the list reloads with it, and another user sees it. */
    @Test
    public void commentsOnAnOccurrence() throws Exception {
        long[] ana = TestBackend.signedInUser("Ana");
        long id = occurrence(ana, "9", "Perro perdido");
        TestBackend.signedInUser("Bob");
        DetailsMasterViewController bob = details(id);

        writeComment(bob, "Lo vi ayer");
        // Waits until the reloaded adapter holds the header plus one comment and row 1 is bound,
        // because the reload is asynchronous.
        TestBackend.waitUntil(() -> list(bob).getAdapter().getItemCount() == 2 && row(bob, 1) != null);
        assertEquals("Lo vi ayer", row(bob, 1).comment.getText().toString());

        TestBackend.signedInUser("Carla");
        DetailsViewHolder seen = row(details(id), 1);
        assertEquals("Lo vi ayer", seen.comment.getText().toString());
        // The comment is attributed to Bob even though Carla is the one viewing.
        assertEquals("Bob Test", seen.userName.getText().toString());
    }

    /** J27: a comment like and a comment dislike; the list reloads with the stand-in's counts. */
    @Test
    public void likesAndDislikesComments() throws Exception {
        long[] ana = TestBackend.signedInUser("Ana");
        long id = occurrence(ana, "6", "Grafiti en el muro");
        comment(ana, id, "Primero");
        comment(ana, id, "Segundo");
        TestBackend.signedInUser("Bob");
        DetailsMasterViewController bob = details(id);
        click(row(bob, 1), R.id.detailsViewLike);
        // Each vote reloads the list, so the holder is looked up again on every poll instead of
        // being kept.
        TestBackend.waitUntil(() -> row(bob, 1) != null && "1".equals(row(bob, 1).likes.getText().toString()));
        click(row(bob, 2), R.id.detailsViewDislike);
        TestBackend.waitUntil(() -> row(bob, 2) != null && "1".equals(row(bob, 2).dislikes.getText().toString()));
        // Each comment got one vote only, so the opposite counters of both rows stay at 0.
        assertEquals("0", row(bob, 1).dislikes.getText().toString());
        assertEquals("0", row(bob, 2).likes.getText().toString());
    }

    // ---- helpers

    private static IssuesMasterViewController pickType(int position) throws Exception {
        IssuesMasterViewController issues = Robolectric.buildActivity(IssuesMasterViewController.class).setup().get();
        // The type list fills asynchronously, so the row at the position is polled until bound
        // before it is clicked; the map view then appears when the next step shows.
        TestBackend.waitUntil(() -> list(issues, R.id.lstIssues).findViewHolderForAdapterPosition(position) != null);
        list(issues, R.id.lstIssues).findViewHolderForAdapterPosition(position).itemView.performClick();
        TestBackend.waitUntil(() -> issues.findViewById(R.id.mapView) != null);
        return issues;
    }

    private static DetailsMasterViewController details(long id) throws Exception {
        // Opens details for a plain occurrence, with isSpecial false, and returns only once the
        // header row is bound.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsMasterViewController.class)
                .putExtra("issueId", id).putExtra("isSpecial", false);
        DetailsMasterViewController details = Robolectric.buildActivity(DetailsMasterViewController.class, intent)
                .setup().get();
        TestBackend.waitUntil(() -> list(details).getAdapter() != null && row(details, 0) != null);
        return details;
    }

    private static RecyclerView list(Activity activity) {
        return list(activity, R.id.lstDetails);
    }

    private static RecyclerView list(Activity activity, int id) {
        // Laid out on every call so that holders exist for the positions being read.
        return laidOut((RecyclerView) activity.findViewById(id));
    }

    private static DetailsViewHolder row(Activity activity, int position) {
        // Answers null when the position is not bound yet, which the polls above rely on.
        return (DetailsViewHolder) list(activity).findViewHolderForAdapterPosition(position);
    }

    private static void click(DetailsViewHolder holder, int id) {
        holder.itemView.findViewById(id).performClick();
    }

    /** Waits until the progress shown for a request is gone again. */
    private static void waitIdle() throws Exception {
        // Relies on the latest dialog being the progress dialog shown for the request, and waits
        // until it is hidden.
        TestBackend.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void writeComment(Activity activity, String text) throws Exception {
        activity.findViewById(R.id.btnSendComment).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog alert(int message) throws Exception {
        // Waits for a showing AlertDialog, then asserts that its message is the given string
        // resource.
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(string(message), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        return alert;
    }

    private static com.google.android.gms.maps.model.Marker last(MapView map) {
        assertFalse(map.getMap().getMarkers().isEmpty());
        // The last marker in the list is the one added most recently.
        return map.getMap().getMarkers().get(map.getMap().getMarkers().size() - 1);
    }

    /** Setup: an occurrence reported on the stand-in. */
    private static long occurrence(long[] user, String type, String description) throws Exception {
        // Every seeded occurrence uses the same point and Anonymous false, so its author's name
        // shows in the header; the new id is read from CreateOccurrenceResult.ID.
        JsonObject reply = TestBackend.call("POST", "/CreateOccurrence", "{\"UserId\":\"" + user[0]
                + "\",\"SessionId\":\"" + user[1] + "\",\"OccurrenceInfo\":{\"Type\":\"" + type
                + "\",\"Latitude\":\"19.4\",\"Longitude\":\"-99.1\",\"Description\":\"" + description
                + "\",\"Anonymous\":\"false\"}}");
        return reply.getAsJsonObject("CreateOccurrenceResult").get("ID").getAsLong();
    }

    /** Setup: a comment on the stand-in. */
    private static void comment(long[] user, long id, String text) throws Exception {
        // Adds a comment to the occurrence as the given user, straight on the server.
        TestBackend.call("POST", "/CommentOccurrence", "{\"UserId\":\"" + user[0] + "\",\"SessionId\":\""
                + user[1] + "\",\"OccurrenceId\":\"" + id + "\",\"Comment\":\"" + text + "\"}");
    }
}
