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
        Intent i = new Intent(this.owner.getActivity(), MasterViewController.class);
        this.owner.startActivity(i);
        this.owner.getActivity().finish();
    }
}
