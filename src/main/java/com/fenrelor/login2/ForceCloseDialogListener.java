/*
 * Handles the answer to the force-close dialog shown after a 403 login. Confirming resends the
 * login with forceCloseSession set; declining clears the presenter's flag.
 */
package com.fenrelor.login2;

import com.fenrelor.callbacks.SimpleCallback;

class ForceCloseDialogListener extends SimpleCallback {

    final LoginPresenter owner;

    ForceCloseDialogListener(LoginPresenter owner) {
        this.owner = owner;
    }


    @Override
    public void onSuccess() {
        super.onSuccess();
        this.owner.forceCloseSession();
    }

    @Override
    public void onFailure() {
        super.onFailure();
        this.owner.forceCloseSession = false;
    }
}
