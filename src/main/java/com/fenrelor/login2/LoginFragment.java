/*
 * Login screen view: it inflates the form, wires each button to a small listener class that calls
 * the presenter or a social login service, and receives the results. The setters for the Facebook
 * service, the Twitter service and the presenter must run before init and before any tap. init
 * registers this fragment as both services' LoginResultListener, and the listeners reach those
 * fields directly. Social results come back through onLoginSuccess and go into the presenter. The
 * presenter, in turn, calls onLoginDone or showPage through ViewCallback.
 */
package com.fenrelor.login2;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.PasswordRecoveryDialog;
import com.fenrelor.model.UserProfile;
import com.fenrelor.fenrelor.R;
import com.fenrelor.j.f.callbacks.StorageCallback;
import com.fenrelor.j.f.callbacks.ViewCallback;

public class LoginFragment extends BaseFragment implements ViewCallback, LoginResultListener {

    public static boolean debugMode = false;
    PasswordRecoveryDialog recoveryDialog;
    EditText passwordField;
    EditText emailField;
    private TextView forgotPasswordLabel;
    StorageCallback loginPresenter;
    FacebookLoginService facebookService;
    TwitterLoginService twitterService;

    public void setFacebookService(FacebookLoginService facebookService) {
        this.facebookService = facebookService;
    }

    public void setTwitterService(TwitterLoginService twitterService) {
        this.twitterService = twitterService;
    }

    public void setPresenter(StorageCallback loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.login_view, container, false);
        emailField = (EditText) rootView.findViewById(R.id.txtLoginEmail);
        passwordField = (EditText) rootView.findViewById(R.id.txtLoginPassword);
        forgotPasswordLabel = (TextView) rootView.findViewById(R.id.lblLoginForgotPassword);
        String recoverTitle = getResources().getString(R.string.recover_password_title);
        SpannableString underlinedTitle = new SpannableString(recoverTitle);
        // Underlines the whole label text, from index 0 to its length, with no span flags.
        underlinedTitle.setSpan(new UnderlineSpan(), 0, recoverTitle.length(), 0);
        forgotPasswordLabel.setText(underlinedTitle);
        // A new recovery dialog, tied to the current activity, is built on every createView.
        recoveryDialog = new PasswordRecoveryDialog(getActivity());
        forgotPasswordLabel.setOnClickListener(new ForgotPasswordClickListener(this));
        rootView.findViewById(R.id.btnLoginLogin).setOnClickListener(new LoginClickListener(this));
        rootView.findViewById(R.id.btnLoginLoginSignUp).setOnClickListener(new SignupClickListener(this));
        rootView.findViewById(R.id.btnLoginLoginFacebook).setOnClickListener(new FacebookClickListener(this));
        rootView.findViewById(R.id.btnLoginLoginTwitter).setOnClickListener(new TwitterClickListener(this));
        if (debugMode) {
        }
        return rootView;
    }

    @Override
    public void init() {
        // Both services must already be set here; otherwise init fails on a null reference.
        facebookService.setCallback(this);
        twitterService.setCallback(this);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Do nothing
    }

    @Override
    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
        // The activity must forward its results here. Code 64206 goes to the Facebook callback
        // manager, 140 to the Twitter auth client, and any other code is dropped.
        if (requestCode == 64206) {
            facebookService.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 140) {
            twitterService.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPage() {
        // Hands this fragment's layoutId to the inherited codeHandler.
        codeHandler.handleCode(layoutId);
    }

    @Override
    public void onLoginDone() {
        // A detached fragment has no activity, so the outcome is only logged. Otherwise navigation
        // is posted with runOnUiThread, which runs at once when the caller is already on that
        // thread.
        if (getActivity() == null) {
            Log.e("loginDone", "getActivity() is null");
        } else {
            getActivity().runOnUiThread(new LoginDoneRunnable(this));
        }
    }

    @Override
    public void onLoginSuccess(UserProfile user, int origin) {
        // The profile's email property holds the provider id set by the profile callbacks. Origin
        // 3 or 4 chooses the social key inside the presenter.
        this.loginPresenter.socialLogin(user.getEmail(), origin);
    }

    @Override
    public void onLoginFailure() {
        // A failure from either provider shows the same long snackbar, anchored to rootView.
        Snackbar.make(rootView, getResources().getText(R.string.error_social), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void finish() {
        // Ends the host activity, so the fragment must still be attached when this is called.
        getActivity().finish();
    }
}
