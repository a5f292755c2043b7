/*
 * Asks for an account e-mail in an AlertDialog with one text field and hands the result to an
 * EmailCallback through PasswordRecoveryConfirmListener. The title, hint and button labels are
 * fixed strings rather than resources.
 */
package com.fenrelor.dialog2;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrelor.fenrelor.R;

public class PasswordRecoveryDialog {

    private android.support.v7.app.AlertDialog.Builder dialog;
    private Context context;
    EmailCallback listener;

    public PasswordRecoveryDialog(Context context) {
        this.context = context;
        dialog = new android.support.v7.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
    }

    public void showRecovery(EmailCallback callback) {
        listener = callback;
        dialog.setTitle("Recupera tu Contrasena");
        // A new view on each call, so each dialog gets its own field and its confirm listener
        // reads that field.
        View view = LayoutInflater.from(context).inflate(R.layout.text_inpu, null);
        TextInputEditText input = (TextInputEditText) view.findViewById(R.id.input);
        TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.inputLayout);

        layout.setHint("Ingresa un correo asociado a tu cuenta Nuvora");
        dialog.setView(view);
        // Cancel has no listener, so the callback is not called when the user cancels.
        dialog.setNegativeButton("Cancel", null);
        dialog.setPositiveButton("Aceptar", new PasswordRecoveryConfirmListener(this, input));
        dialog.show();
    }
}
