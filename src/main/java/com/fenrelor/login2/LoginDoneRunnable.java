/*
 * Runs on the UI thread after a successful login: it opens MasterViewController and finishes the
 * login activity, removing it from the back stack.
 */
package com.fenrelor.login2;

import android.content.Intent;

import com.fenrelor.fenrelor.MasterViewController;

class LoginDoneRunnable implements Runnable{

    final LoginFragment owner;

    LoginDoneRunnable(LoginFragment owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.owner.getActivity(), MasterViewController.class);
        this.owner.startActivity(intent);
        this.owner.getActivity().finish();
    }
}
