/*
 * Shows an AlertDialog with one text field, set up for an e-mail address or a short numeric PIN,
 * and reports non-blank confirmed text to a TextInputCallback through TextInputConfirmListener.
 */
package com.fenrelor.dialog2;

import android.content.Context;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrelor.fenrelor.R;

public class TextInputDialog {

    /**
     * Reused across calls: each call replaces the title, view and yes button; this class never
     * sets a negative button.
     */
    private android.support.v7.app.AlertDialog.Builder builder;
    private Context context;

    public TextInputDialog(Context context) {
        this.context = context;
        builder = new   android.support.v7.app.AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
    }

    public void showTextInput(String title,String hint,int type,TextInputCallback callback,String initialValue){
        builder.setTitle(title);
        View view = LayoutInflater.from(context).inflate(R.layout.text_inpu,null);
        TextInputEditText input = (TextInputEditText) view.findViewById(R.id.input);
        TextInputLayout layout = (TextInputLayout) view.findViewById(R.id.inputLayout);

        // Only types 0 and 1 change the field; any other value keeps the input type and filters
        // the layout defines.
        layout.setHint(hint);
        // type 0: e-mail address text, type 1: 4-digit numeric password
        if(type == 0){
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Caps input at 254 characters, the longest e-mail address.
            input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(254) });
        }else if(type == 1){
            // Digits only, shown masked, and at most 4 of them.
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
        }

        // Set after the filters, and TextView applies input filters to setText, so with type 1 an
        // initial value of 123456 shows as 1234.
        input.setText(initialValue);
        builder.setView(view);
        builder.setPositiveButton(context.getResources().getText(R.string.button_yes), new TextInputConfirmListener(this, input, callback));
        builder.show();
    }

}
