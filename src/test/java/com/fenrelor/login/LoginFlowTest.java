/*
 * Runs the launcher's flows on LoginMasterViewController under Robolectric: tutorial, page
 * switching, sign-up, e-mail and PIN login, session takeover, PIN recovery, Facebook and Twitter
 * sign-in and an expired session. launch() rebuilds the activity into the activity field, and
 * click() idles after each press so assertions see what the press caused. Social accounts are
 * injected through GraphRequest.setSignedInAccount and AccountService.setSignedInAccount and reset
 * to null in setUp, so no test inherits another's account. Server state is checked apart from the
 * screen: OptimizedProfile gives 200 for a live session and 405 for one taken over, and /Login
 * finds the user behind a social id.
 */
package com.fenrelor.login;

import static com.fenrelor.testing.TestBackend.idle;
import static com.fenrelor.testing.TestBackend.string;
import static com.fenrelor.testing.TestBackend.texts;
import static com.fenrelor.testing.TestBackend.waitForAlert;
import static com.fenrelor.testing.TestBackend.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.fenrelor.fenrelor.LoginMasterViewController;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.prefs.SettingsStore;
import com.facebook.GraphRequest;
import com.fenrelor.testing.TestBackend;
import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's jobs (J01-J06, J72) as a new user does them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * Replaced by every launch(), so helpers always act on the latest launcher.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.startWithSpiceService();
        // No social account is signed in unless a test sets one, which makes the plain social
        // buttons fail.
        GraphRequest.setSignedInAccount(null);
        AccountService.setSignedInAccount(null);
    }

    @Test
    public void tutorialAndPageButtonsMoveBetweenLoginAndSignUp() throws Exception {
        launch(new Intent());
        // The tutorial page greets with "Bienvenido".
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Bienvenido"));
        click(R.id.btnLogin);
        assertNotNull(activity.findViewById(R.id.btnLoginLogin));
        click(R.id.btnLoginLoginSignUp);
        assertNotNull(activity.findViewById(R.id.txtSignUpName));
        click(R.id.btnSignUpBack);
        assertNotNull(activity.findViewById(R.id.btnLoginLogin));

        // A second launch checks the tutorial's own sign-up button, not only the link from the
        // login page.
        launch(new Intent());
        click(R.id.btnSignUp);
        assertNotNull(activity.findViewById(R.id.txtSignUpName));
    }

    @Test
    public void tutorialFromSettingsOnlyCloses() throws Exception {
        launch(new Intent().putExtra("SettingsTutorial", true));
        // Opened from settings, the tutorial hides its buttons and its close image finishes the
        // screen.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutbtn).getVisibility());
        click(R.id.imageView5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signUpWithTheFormCreatesTheAccountAndLogsIn() throws Exception {
        String email = TestBackend.newEmail();
        openSignUp();
        fillSignUp("Ana", "Lopez", email, newPhone(), "4321");
        ((Checkable) activity.findViewById(R.id.swConditionsSignUp)).setChecked(true);
        click(R.id.btnSignUp);
        waitForMap();
        // Logging in on the server with the same e-mail and PIN proves the account was created
        // with that PIN.
        assertTrue(TestBackend.login(email, "4321")[1] > 0);
    }

    @Test
    public void signUpChecks() throws Exception {
        String email = TestBackend.newEmail();
        String phone = newPhone();
        // The e-mail is taken by another user, while phone is new, so the later 409 comes from the
        // e-mail.
        TestBackend.createUser("Taken", email, newPhone(), "1111");
        openSignUp();
        // The switch is still off, so the terms message appears on the page before the e-mail is
        // validated.
        fillSignUp("Ana", "Lopez", "ana.lopez@", phone, "4321");
        click(R.id.btnSignUp);
        assertTrue(texts(activity.getWindow().getDecorView()).contains(string(R.string.accept_terms)));

        ((Checkable) activity.findViewById(R.id.swConditionsSignUp)).setChecked(true);
        click(R.id.btnSignUp);
        assertAlert(string(R.string.invalid_mail));

        // A five-digit PIN, 43210, is rejected for its format.
        fillSignUp("Ana", "Lopez", TestBackend.newEmail(), phone, "43210");
        click(R.id.btnSignUp);
        assertAlert(string(R.string.invalid_format));

        fillSignUp("Ana", "Lopez", email, phone, "4321");
        click(R.id.btnSignUp);
        waitForAlert(string(R.string.login_error_409));

        // The terms link opens an ACTION_VIEW intent on the terms URL string resource.
        click(R.id.tvConditions);
        Intent terms = waitForStart(next -> Intent.ACTION_VIEW.equals(next.getAction()));
        assertEquals(string(R.string.url_terminos_condiciones), terms.getDataString());
    }

    @Test
    public void logInWithEmailAndPinOpensTheMapWithASession() throws Exception {
        String email = TestBackend.newEmail();
        TestBackend.createUser("Luis", email, newPhone(), "2468");
        openLogin();
        // Spaces around the e-mail must not stop the login.
        login(" " + email + " ", "2468");
        waitForMap();
        assertTrue(activity.isFinishing());
        SettingsStore store = new SettingsStore(activity);
        assertEquals(200, profileCode(store.getUserId(), store.getSessionId()));
        // The login is kept, the PIN only as a digest, and no log line holds the PIN.
        assertEquals(email, activity.getSharedPreferences("USER_SETTINGS", 0).getString("user_login", null));
        // The default is the plain PIN, so a missing key fails the assertion as well.
        String kept = activity.getSharedPreferences("USER_SETTINGS", 0).getString("password", "2468");
        assertFalse(kept.equals("2468") || kept.equals("null"));
        assertFalse(logged("\"2468\""));
    }

    @Test
    public void loginChecks() throws Exception {
        String email = TestBackend.newEmail();
        String phone = newPhone();
        TestBackend.createUser("Eva", email, phone, "1357");
        openLogin();
        // Checks run in order: both fields empty, PIN empty, malformed e-mail, a three-digit PIN,
        // a known phone with a wrong PIN (401), then an unknown e-mail (404).
        login("", "");
        assertAlert(string(R.string.MessageAlertLogin));
        login(email, "");
        assertAlert(string(R.string.MessageAlertLogin));
        login("eva@", "1357");
        assertAlert(string(R.string.invalid_mail));
        login(email, "135");
        assertAlert(string(R.string.alert_max_digits));
        login(phone, "9999");
        waitForAlert(string(R.string.login_error_401));
        login(TestBackend.newEmail(), "1357");
        waitForAlert(string(R.string.login_error_404));
    }

    @Test
    public void sessionOpenElsewhereIsTakenOverOnYes() throws Exception {
        String email = TestBackend.newEmail();
        TestBackend.createUser("Raul", email, newPhone(), "8642");
        // Another device logs in first, so the app's own login finds a session already open.
        long[] otherPhone = TestBackend.login(email, "8642");
        openLogin();
        login(email, "8642");
        AlertDialog dialog = waitForAlert(string(R.string.login_fragment_dialogMessage));
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(string(R.string.login_fragment_dialogTitle)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForMap();
        // After the takeover the other device's session answers 405.
        assertEquals(405, profileCode(otherPhone[0], otherPhone[1]));
    }

    @Test
    public void pinRecoveryByEmail() throws Exception {
        String email = TestBackend.newEmail();
        TestBackend.createUser("Sofia", email, newPhone(), "1212");
        openLogin();
        // A malformed address only shows a toast; the other two answers are alerts.
        recover("sofia@");
        assertEquals(string(R.string.MessageAlertLogin), ShadowToast.getTextOfLatestToast());
        recover(email);
        waitForAlert(string(R.string.success_mail_sended));
        recover(TestBackend.newEmail());
        waitForAlert("No account uses this e-mail");
    }

    @Test
    public void socialSignInEndsInTheAppsFailureMessage() throws Exception {
        // Each case gives the page button, the social button and the expected message: the login
        // page ends in error_social and the sign-up page in errorAPI.
        int[][] cases = {{R.id.btnLogin, R.id.btnLoginLoginFacebook, R.string.error_social},
                {R.id.btnLogin, R.id.btnLoginLoginTwitter, R.string.error_social},
                {R.id.btnSignUp, R.id.btnSignUpFacebook, R.string.errorAPI},
                {R.id.btnSignUp, R.id.btnSignUpTwitter, R.string.errorAPI}};
        for (int[] c : cases) {
            launch(new Intent());
            click(c[0]);
            click(c[1]);
            assertTrue(texts(activity.getWindow().getDecorView()).contains(string(c[2])));
        }
        // Facebook's sign-in step passed with the stand-in's token, which no log line shows.
        assertFalse(logged("stand-in"));
    }

    /** A gallery answer cancelled with an intent, or one with no row behind its uri, is dropped. */
    @Test
    public void signUpPhotoFromTheGalleryWithoutAFileIsDropped() throws Exception {
        openSignUp();
        // A cancelled answer carrying an intent, then an OK answer whose uri has no row behind it;
        // neither may crash the page or leave the form.
        shadowOf(activity).receiveResult(pickFromGallery(), Activity.RESULT_CANCELED, new Intent());
        shadowOf(activity).receiveResult(pickFromGallery(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertNotNull(activity.findViewById(R.id.txtSignUpName));
    }

    @Test
    public void signUpWithFacebookFillsTheFormAndCreatesTheAccountInTheDialog() throws Exception {
        String email = TestBackend.newEmail();
        String facebookId = String.valueOf(System.nanoTime());
        // The Graph account the sign-in receives; its picture URL points at none.png under the
        // fenrelor.baseUrl system property.
        GraphRequest.setSignedInAccount(new JSONObject().put("id", facebookId).put("first_name", "Irene")
                .put("last_name", "Mora").put("email", email).put("name", "Irene Mora")
                .put("picture", new JSONObject().put("data", new JSONObject()
                        .put("url", System.getProperty("fenrelor.baseUrl") + "/none.png"))));
        openSignUp();
        click(R.id.btnSignUpFacebook);
        assertEquals("Irene", ((TextView) activity.findViewById(R.id.txtSignUpName)).getText().toString());
        assertEquals("Mora", ((TextView) activity.findViewById(R.id.txtSignUpLastName)).getText().toString());
        assertEquals(email, ((TextView) activity.findViewById(R.id.txtSignUpEmail)).getText().toString());

        // The latest dialog must be the social dialog, prefilled with the same e-mail; phone and
        // PIN are typed there.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(email, ((TextView) dialog.findViewById(R.id.txtSocialDialogEmail)).getText().toString());
        ((TextView) dialog.findViewById(R.id.txtSocialDialogPhone)).setText(newPhone());
        ((TextView) dialog.findViewById(R.id.txtSocialDialogPin)).setText("5678");
        dialog.findViewById(R.id.btnSocialDialogAccept).performClick();
        idle();
        waitForMap();
        // The Facebook id, looked up with login type 3, must now open a user.
        assertTrue(socialUserId(facebookId, 3) > 0);
    }

    @Test
    public void logInWithTwitterOpensTheMapWithASessionForThatUser() throws Exception {
        String twitterId = String.valueOf(System.nanoTime());
        // The user exists with this TwitterId before the app signs in with it.
        TestBackend.call("POST", "/CreateUser", "{\"InfoUser\":{\"Name\":\"Tomas\",\"Email\":\""
                + TestBackend.newEmail() + "\",\"TwitterId\":\"" + twitterId + "\"}}");
        User account = new User();
        account.id = Long.parseLong(twitterId);
        account.name = "Tomas";
        account.profileImageUrl = System.getProperty("fenrelor.baseUrl") + "/none.png";
        AccountService.setSignedInAccount(account);
        openLogin();
        click(R.id.btnLoginLoginTwitter);
        waitForMap();
        SettingsStore store = new SettingsStore(activity);
        assertEquals(200, profileCode(store.getUserId(), store.getSessionId()));
        // The session on the device belongs to the user that the Twitter id, looked up with type
        // 4, opens.
        assertEquals(store.getUserId().longValue(), socialUserId(twitterId, 4));
    }

    @Test
    public void expiredSessionReturnsToTheLauncherAndSaysSoOnce() throws Exception {
        String email = TestBackend.newEmail();
        TestBackend.createUser("Marta", email, newPhone(), "1234");
        openLogin();
        login(email, "1234");
        waitForMap();
        // Another phone takes the session over; the map's first load then gets 405.
        TestBackend.login(email, "1234");
        Robolectric.buildActivity(MasterViewController.class).setup();
        Intent back = waitForStart(LoginMasterViewController.class);
        // Returning to the launcher resets the stored session id to 0.
        assertEquals(Long.valueOf(0), new SettingsStore(activity).getSessionId());
        // Each of the map's first requests answers 405 and returns to the launcher: let them all land.
        long quietSince = System.currentTimeMillis();
        // Keeps idling until one second passes with no newly started activity; each new start
        // resets the timer, so late 405 answers cannot start a launcher after the checks below.
        while (System.currentTimeMillis() - quietSince < 1000) {
            idle();
            if (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }

        // Relaunching with the intent the map sent shows the message; a plain launch afterwards
        // must not show it again.
        launch(back);
        String message = "Other phone has signed up with this account";
        assertTrue(texts(activity.getWindow().getDecorView()).contains(message));
        launch(new Intent());
        assertFalse(texts(activity.getWindow().getDecorView()).contains(message));
    }

    // ---- helpers ----

    private void launch(Intent intent) {
        // setClass makes intents that carry only extras target the launcher.
        intent.setClass(RuntimeEnvironment.getApplication(), LoginMasterViewController.class);
        activity = Robolectric.buildActivity(LoginMasterViewController.class, intent).setup().get();
        idle();
    }

    private void openLogin() {
        launch(new Intent());
        click(R.id.btnLogin);
    }

    private void openSignUp() {
        launch(new Intent());
        click(R.id.btnSignUp);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each press runs the posted work before the caller asserts.
        idle();
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private void login(String email, String pin) {
        type(R.id.txtLoginEmail, email);
        type(R.id.txtLoginPassword, pin);
        click(R.id.btnLoginLogin);
    }

    private void fillSignUp(String name, String lastName, String email, String phone, String pin) {
        type(R.id.txtSignUpName, name);
        type(R.id.txtSignUpLastName, lastName);
        type(R.id.txtSignUpEmail, email);
        type(R.id.txtSignUpPhone, phone);
        type(R.id.txtSignUpPin, pin);
    }

    private void recover(String email) {
        click(R.id.lblLoginForgotPassword);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input)).setText(email);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Intent pickFromGallery() {
        // Answers the intent the gallery choice started for a result, which receiveResult takes to
        // route the answer.
        click(R.id.imgProfilePictSignUp);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log items without a message are skipped.
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private void waitForMap() throws Exception {
        waitForStart(MasterViewController.class);
    }

    /** The latest alert says the message, and no progress dialog is left blocking the screen. */
    private void assertAlert(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(message));
        // Fails if any shown progress dialog is still up, not only the latest dialog.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        // Dismissed so that the next check meets a fresh dialog.
        dialog.dismiss();
        idle();
    }

    private static int profileCode(long userId, long sessionId) throws Exception {
        JsonObject result = TestBackend.call("GET", "/OptimizedProfile/" + userId + "/" + sessionId, null);
        return result.getAsJsonObject("OptimizedProfileResult").get("ResponseCode").getAsInt();
    }

    /** The id of the user that a social login with this account id opens, or 0 if none. */
    private static long socialUserId(String id, int loginType) throws Exception {
        // ForceClose is true so that a session already open does not block the lookup; the result
        // is 0 when the answer has no UserId.
        JsonObject result = TestBackend.call("POST", "/Login", "{\"InfoLogin\":{\"Data\":\"" + id
                + "\",\"LoginType\":\"" + loginType + "\",\"ForceClose\":true}}").getAsJsonObject("LoginResult");
        return result.has("UserId") ? result.get("UserId").getAsLong() : 0;
    }

    private static String newPhone() {
        // Adds the absolute value of a fresh e-mail's hash modulo 100000000 to 5500000000, so the
        // number lies between 5500000000 and 5599999999.
        return String.valueOf(5500000000L + Math.abs(TestBackend.newEmail().hashCode() % 100000000L));
    }
}
