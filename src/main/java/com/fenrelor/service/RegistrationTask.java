/*
 * AsyncTask that registers the push id with the hub held by MasterViewController, using the stored
 * user id as its only tag. Any exception is printed and dropped, so a failed registration leaves
 * nothing but the stack trace.
 */
package com.fenrelor.service;

import android.content.Context;
import android.os.AsyncTask;

import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.fenrelor.MasterViewController;

class RegistrationTask extends AsyncTask<Void, Void, Void> {
    private String id;
    Context context;
    final NotificationService receiver;

    RegistrationTask(NotificationService receiver, Context context, String id) {
        this.receiver = receiver;
        this.id = id;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            SettingsStore settings = new SettingsStore(context);
            MasterViewController.azureHub.getPush().register(id, new String[]{String.valueOf(settings.getUserId())});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
