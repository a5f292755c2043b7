/*
 * Checks a login parameter map and, if it passes, sends a login request through LoginTask, with
 * LoginCallback passing the reply to resultListener. The map is checked in three nested steps, in
 * order: a credential is present, the identifier is an email or phone number, and the PIN is four
 * characters long. A failed step stops the view's progress and shows its own error string.
 * Password reset starts progress itself, and SessionCallback stops it. setListener must run before
 * any reply arrives, because both callbacks read resultListener directly.
 */
package com.fenrelor.login;

import com.fenrelor.REST.model.LoginInfo;
import com.fenrelor.REST.model.auth.LoginResponse;
import com.fenrelor.REST.model.auth.ResetPasswordRequest;
import com.fenrelor.REST.model.auth.ResetPasswordResponse;
import com.fenrelor.REST.request.LoginTask;
import com.fenrelor.REST.request.RecoverPasswordTask;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;
import com.fenrelor.j.f.callbacks.ParamsCallback;
import com.fenrelor.j.f.callbacks.ProfileCallback;

import java.util.HashMap;
import java.util.Locale;

/**
 * Presenter for the login screen. It checks the credentials map and sends a login or
 * password-reset request. Results go to resultListener; dialogs and progress go to view.
 */
public class LoginPresenter extends BasePresenter implements ParamsCallback {
    /**
     * Null until setListener is called; LoginCallback and SessionCallback both dereference it.
     */
    ProfileCallback resultListener;
    public void setListener(ProfileCallback listener) {
        this.resultListener = listener;
    }

    @Override
    public void requestLogin(HashMap<String, Object> params) {

        // A missing key becomes an empty string, so the length checks below need no null test; a
        // value that is not a String throws ClassCastException here.
        String email = params.containsKey("email") ? (String) params.get("email"): "";
        String password = params.containsKey("password") ? (String) params.get("password") : "";
        String facebook = params.containsKey("facebook") ? (String) params.get("facebook") : "";
        String twitter = params.containsKey("twitter") ? (String) params.get("twitter") : "";

        // A missing flag defaults to false; the cast unboxes the value, so it must be a Boolean.
        boolean forceClose = params.containsKey("forceCloseSession") ? (boolean) params.get("forceCloseSession") : false;

        if((email.length() > 0 && password.length() > 0) || facebook.length() > 0 || twitter.length() > 0) {
            // The email field may also hold a phone number, as accepted by AppUtils.isValidPhoneNumber.
            if((com.fenrelor.dial.AppLogger.isEmail(email) && email.contains("@")) || AppUtils.isValidPhoneNumber(email) || facebook.length() > 0 || twitter.length() > 0) {
                // Email and phone logins need exactly four characters, so "12345" or "123" gives
                // alert_max_digits; social logins skip this check.
                if(password.length() == 4 || facebook.length() > 0 || twitter.length() > 0) {

                    LoginInfo loginRequest = new LoginInfo();

                    // The email is set as the default data, and a social login then overwrites it.
                    loginRequest.setData(email);
                    // login type: "3" Facebook, "4" Twitter, "2" e-mail, "1" otherwise
                    if (facebook.length() > 0) {
                        loginRequest.setLoginType("3");
                        loginRequest.setData(facebook);
                    } else if (twitter.length() > 0) {
                        loginRequest.setLoginType("4");
                        loginRequest.setData(twitter);
                    } else {
                        // A value that passed as a phone number rather than an email gets type
                        // "1".
                        loginRequest.setLoginType(com.fenrelor.dial.AppLogger.isEmail(email) ? "2" : "1");
                    }
                    loginRequest.setPin(password);
                    loginRequest.setAppVersion("2.1");
                    loginRequest.setDevice("10");
                    String lang = Locale.getDefault().getDisplayLanguage();
                    // getDisplayLanguage names the language in the default locale's own language,
                    // so only an English device yields "English" and sends "2"; every other
                    // language sends "1".
                    loginRequest.setLanguage(lang.equals("English") ? "2" : "1");
                    loginRequest.setForceClose(forceClose);

                    com.fenrelor.REST.model.auth.LoginRequest request = new com.fenrelor.REST.model.auth.LoginRequest();
                    request.setLoginInfo(loginRequest);

                    LoginTask loginTask = new LoginTask(request);
                    // No view.onStart is called here, unlike requestPasswordReset; the outcome
                    // reaches only resultListener.
                    new LoginCallback(this, requestQueue, LoginResponse.class).executeRequest(loginTask);
                }else {
                    // Each rejection path stops progress first, then reports FAILURE with the
                    // title "Error".
                    view.onStop();
                    view.onResult(ResultStatus.FAILURE, "Error", activity.getResources().getString(R.string.alert_max_digits), null);
                }
            }else {
                view.onStop();
                view.onResult(ResultStatus.FAILURE, "Error", activity.getResources().getString(R.string.invalid_mail), null);
            }
        }else {
            view.onStop();
            view.onResult(ResultStatus.FAILURE, "Error", activity.getResources().getString(R.string.invalid_format), null);
        }
    }

    @Override
    public void requestPasswordReset(String email) {
        ResetPasswordRequest resetPassword = new ResetPasswordRequest();
        // The email is sent exactly as given; none of requestLogin's format checks apply here.
        resetPassword.setEmail(email);
        RecoverPasswordTask resetTask = new RecoverPasswordTask(resetPassword);
        // Progress starts just before sending, and SessionCallback stops it on both outcomes.
        view.onStart();
        new SessionCallback(this, requestQueue, ResetPasswordResponse.class).executeRequest(resetTask);
    }
}
