package com.fenrelor.profile;

import android.view.View;

class AddFieldClickListener implements View.OnClickListener {
    final AddFieldFragment fragment;

    AddFieldClickListener(AddFieldFragment addFieldFragment) {
        fragment = addFieldFragment;
    }

    @Override
    public void onClick(View v) {
        String value = fragment.newFieldInput.getText().toString();
        // Empty input is ignored silently. Format and duplicate checks happen in the presenter's
        // addField.
        if(!value.isEmpty()){
            fragment.profilePresenter.addField(value,fragment.isEmail);
        }
    }
}
