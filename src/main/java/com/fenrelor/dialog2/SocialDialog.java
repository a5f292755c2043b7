/*
 * Dialog that collects email, phone and PIN and is opened with open. SocialAcceptListener
 * validates the fields and submits them to the SocialSubmitListener given to open, while
 * SocialCancelListener only hides the dialog. The fields are package-visible so those listeners
 * can read and clear them. createContentView must run before onDialogShown, which uses the fields
 * it finds.
 */
package com.fenrelor.dialog2;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.fenrelor.dialog.DialogHelper;
import com.fenrelor.fenrelor.R;

public class SocialDialog extends DialogHelper {

    AppCompatEditText emailField, phoneField,pinField;
    private Button acceptButton,cancelButton;
    SocialSubmitListener submitListener;
    /**
     * Email to prefill on show; null leaves the email field as it is, which is empty after a
     * submit.
     */
    private String initialValue;

    public SocialDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.social_dialog, null);

        emailField = (AppCompatEditText) contentView.findViewById(R.id.txtSocialDialogEmail);
        phoneField = (AppCompatEditText) contentView.findViewById(R.id.txtSocialDialogPhone);
        pinField = (AppCompatEditText) contentView.findViewById(R.id.txtSocialDialogPin);

        acceptButton = (Button) contentView.findViewById(R.id.btnSocialDialogAccept);
        cancelButton = (Button) contentView.findViewById(R.id.btnSocialDialogCancel);

        acceptButton.setOnClickListener(new SocialAcceptListener(this));

        cancelButton.setOnClickListener(new SocialCancelListener(this));

        return contentView;
    }

    @Override
    public void onDialogShown() {
        if (initialValue != null) {
            emailField.setText(initialValue);
        }
    }

    public void open(String initialValue, SocialSubmitListener callback) {
        this.submitListener = callback;
        this.initialValue = initialValue;
        // Both values are stored before showing, so onDialogShown and the accept button see this
        // call's values.
        showDialogOnUiThread();
    }
}
