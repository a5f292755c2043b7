/*
 * Drives login: it validates credentials, records each request on the shared stateStack, shows
 * progress through view and sends the request through sessionListener. Answers arrive in
 * onLoginResult and onPasswordResetResult. All setters must be called first, and the activity,
 * view and stateStack inherited from ActivityBinder must be ready. The pushed state entry links
 * the steps: onLoginResult and forceCloseSession read "userInformation" from stateStack.peek(), so
 * nothing else may push between a request and its result. A 403 answer leads through
 * ForceCloseDialogListener back into forceCloseSession, which resends the same request with the
 * flag set.
 */
package com.fenrelor.login2;

import com.fenrelor.REST.model.auth.LoginResponse;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.model.SessionState;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.R;
import com.fenrelor.j.f.callbacks.ParamsCallback;
import com.fenrelor.j.f.callbacks.ProfileCallback;
import com.fenrelor.j.f.callbacks.ReloadCallback;
import com.fenrelor.j.f.callbacks.StorageCallback;
import com.fenrelor.j.f.callbacks.ToggleCallback;
import com.fenrelor.j.f.callbacks.ViewCallback;

import java.util.HashMap;

public class LoginPresenter extends ActivityBinder implements ProfileCallback, StorageCallback, ToggleCallback {

    private ViewCallback loginView;
    private ReloadCallback router;
    private ParamsCallback sessionListener;
    private SettingsStore userStorage;
    /**
     * Sent with every password login. Only forceCloseSession sets it to true, and it stays true
     * until the force-close dialog is declined.
     */
    boolean forceCloseSession;
    private ChoiceDialog alerts;

    public void setAlerts(ChoiceDialog alerts) {
        this.alerts = alerts;
    }

    public void setSessionListener(ParamsCallback sessionListener) {
        this.sessionListener = sessionListener;
    }

    public void setRouter(ReloadCallback router) {
        this.router = router;
    }

    public void setView(ViewCallback loginView) {
        this.loginView = loginView;
    }

    public void setUserStorage(SettingsStore userStorage) {
        this.userStorage = userStorage;
    }

    @Override
    public void showPage(boolean loading) {
        // Always reveals the login page first, then starts or stops the busy indicator according
        // to loading.
        loginView.showPage();
        if (loading) {
            this.view.onStart();
        } else {
            this.view.onStop();
        }
    }

    @Override
    public void loginWithSignUpData() {
        // Expects the top stateStack entry to hold a "signup_information" map with "email" and
        // "password" strings. If that map is missing, no login is attempted.
        HashMap<String, Object> loginParams =
                (HashMap<String, Object>) stateStack.peek().getData().get("signup_information");
        if (loginParams != null) {
            this.login(
                    (String) loginParams.get("email"), (String) loginParams.get("password"));
        }
    }

    @Override
    public void showSignUp() {
        router.showSignUpFromLogin();
    }

    @Override
    public void login(String user, String password) {

        // isBlank only tests isEmpty, so a password made of spaces passes; the email has already
        // been trimmed by LoginClickListener.
        if (!this.isBlank(user) && !this.isBlank(password)) {
            HashMap<String, Object> userInformationMap = new HashMap<>();
            userInformationMap.put("email", (user != null) ? user : null);
            userInformationMap.put("password", password);
            userInformationMap.put("forceCloseSession", forceCloseSession);
            HashMap<String, Object> sessionParams = new HashMap<>();
            sessionParams.put("userInformation", userInformationMap);
            // Pushed under "userInformation" so that onLoginResult can read back the email and
            // password to store after a 200.
            stateStack.push(sessionParams, this);
            view.onStart();
            sessionListener.requestLogin(userInformationMap);


        } else {
            // If either field is empty, the same alert string is used as title and message, and no
            // request is sent.
            view.onResult(
                    ResultStatus.FAILURE,
                    activity.getResources().getString(R.string.MessageAlertLogin),
                    activity.getResources().getString(R.string.MessageAlertLogin),
                    null
            );
        }
    }

    @Override
    public void socialLogin(String accessToken, int loginType) {

        ApplicationManager.getVersionCode();
        if (ApplicationManager.getLanguage().equals("en")) {
        }
        // Unlike login, the pushed map holds only the provider key and token, with no password or
        // forceCloseSession entry.
        HashMap<String, Object> sessionParams = new HashMap<>();
        // login type 3 is Facebook, anything else Twitter
        String key = (loginType == 3) ? "facebook" : "twitter";
        sessionParams.put(key, accessToken);
        HashMap<String, Object> userInformation = new HashMap<>();
        userInformation.put("userInformation", sessionParams);
        stateStack.push(userInformation, this);
        view.onStart();
        sessionListener.requestLogin(sessionParams);
    }

    @Override
    public void recoverPassword(String email) {
        // The address is passed on without any check.
        sessionListener.requestPasswordReset(email);
    }

    private Boolean isBlank(String user) {
        return user.isEmpty();
    }

    @Override
    public void onLoginResult(LoginResponse result) {

        // The busy indicator stops first, even for a null result, which is otherwise ignored.
        view.onStop();
        if (result != null) {
            int statusCode = result.getLoginResult().getStatusCode();
            // 403 opens the force-close dialog. The code then reaches the switch below and hits
            // its default, so no error message is added.
            if (statusCode == 403) {
                this.showForceCloseDialog();
            }
            if (statusCode == 200) {
                // Reads back the request pushed by login or socialLogin, which assumes stateStack
                // has not changed since then.
                HashMap<String, Object> params = (HashMap<String, Object>) stateStack.peek().getData().get("userInformation");
                userStorage.setUserLatitude(result.getLoginResult().getLatitude());
                userStorage.setUserLongitude(result.getLoginResult().getLongitude());
                userStorage.setUserId(result.getLoginResult().getUserId());
                userStorage.setSessionId(result.getLoginResult().getSessionId());
                SessionState.getInstance().setUserId(String.valueOf(result.getLoginResult().getUserId()));
                // After a social login the stored map has no "password" or "email" key, so get
                // returns null for both values saved here.
                userStorage.setPassword((String) params.get("password"));
                userStorage.setSessionActive(true);
                userStorage.setUserLogin((String) params.get("email"));
                loginView.onLoginDone();
            } else {
                // Only 400, 401, 404 and 500 show a message under the title "Error"; any other
                // non-200 code ends silently.
                switch (result.getLoginResult().getStatusCode()){
                    case 404:
                        view.onResult(
                                ResultStatus.FAILURE, "Error",
                                (String) activity.getResources().getText(R.string.login_error_404), null);
                        break;

                    case 401:
                        view.onResult(
                                ResultStatus.FAILURE, "Error",
                                (String) activity.getResources().getText(R.string.login_error_401), null);
                        break;
                    case 500:
                        view.onResult(
                                ResultStatus.FAILURE, "Error",
                                (String) activity.getResources().getText(R.string.login_error_500), null);
                        break;
                    case 400:
                        view.onResult(
                                ResultStatus.FAILURE, "Error",
                                (String) activity.getResources().getText(R.string.login_error_400), null);
                        break;
                    default:
                        break;
                }
            }
        }


    }

    @Override
    public void onPasswordResetResult(ResetPasswordResponse result) {

        if (result != null) {
            // Any status other than 200 shows the server's own error message; a null result shows
            // nothing.
            if (result.getResetPasswordResult().getStatusCode() == 200) {
                alerts.showAlert(
                        activity.getResources().getString(R.string.TitleAlert),
                        activity.getResources().getString(R.string.success_mail_sended)
                );
            } else {
                alerts.showAlert(
                        activity.getResources().getString(R.string.TitleAlert),
                        result.getResetPasswordResult().getErrorMessage()
                );
            }
        }
    }

    private void showForceCloseDialog() {
        view.onResult(
                ResultStatus.FAILURE,
                (String) activity.getResources().getText(R.string.login_fragment_dialogTitle),
                (String) activity.getResources().getText(R.string.login_fragment_dialogMessage),
                new ForceCloseDialogListener(this)
        );
    }

    /**
     * Resends the pending request from the top of stateStack with forceCloseSession now true. It
     * pushes no new entry and does not restart the busy indicator.
     */
    final void forceCloseSession() {
        this.forceCloseSession = true;
        HashMap<String, Object> sessionParams = stateStack.peek().getData();
        HashMap<String, Object> sParams = (HashMap<String, Object>) sessionParams.get("userInformation");
        sParams.put("forceCloseSession", forceCloseSession);
        sessionListener.requestLogin(sParams);
    }
}
