package com.fenrelor.profile;

import com.fenrelor.j.map.PinCallback;
import com.fenrelor.fenrelor.R;

/**
 * Result of checking the current PIN. Only true sends the change through updateUser with the new
 * PIN. false shows the incorrect-password alert and sends nothing.
 */
class PinVerifyListener implements PinCallback {
    final PasswordVerifyCallback callback;

    PinVerifyListener(PasswordVerifyCallback passwordVerifyCallback) {
        callback = passwordVerifyCallback;
    }

    @Override
    public void onPinChecked(boolean value) {
        if(value){
            callback.presenter.view.onStart();
            callback.presenter.accountApi.updateUser(callback.firstName, callback.lastName, callback.pin, callback.image);
        }else{
            callback.presenter.alerts.showAlert(callback.presenter.activity.getResources().getString(R.string.TitleAlert),
                    callback.presenter.activity.getResources().getText(R.string.edit_profile_incorrect_pass).toString());
        }
    }
}
