/*
 * Runs a one-shot contact-list download with the stored user and session ids and, on a 200 answer,
 * clears and refills the local contacts table. Each sync call creates, starts and stops its own
 * SpiceManager, so calls share no request state.
 */
package com.fenrelor.service;

import android.content.Context;

import com.octo.android.robospice.SpiceManager;
import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.contact.ContactListResponse;
import com.fenrelor.REST.model.contact.ContactSessionRequest;
import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.REST.request.ContactListTask;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.prefs.SettingsStore;

/**
 * Downloads the contact list again and replaces the stored contacts with it, so the screens that
 * read contacts from the database (chat friends, group members) see a friend added or removed.
 */
public class ContactSyncService {

    private static ContactSyncService instance;

    private ContactSyncService() {
    }

    public static ContactSyncService getInstance() {
        if (instance == null) {
            instance = new ContactSyncService();
        }
        return instance;
    }

    /**
     * Runs one contact-list request on its own spice manager, which is stopped again when the
     * answer arrives.
     */
    public void sync(Context context) {
        SettingsStore settingsStore = new SettingsStore(context);
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        // The manager must be started before the request runs, and the callback stops it later on
        // either outcome.
        spiceManager.start(context);

        ContactSessionRequest request = new ContactSessionRequest();
        request.setUserId(settingsStore.getUserId());
        request.setSessionId(settingsStore.getSessionId());
        // The ids are read from SettingsStore at call time, so a sync right after login uses the
        // new session.
        new ContactListSyncCallback(spiceManager).executeRequest(new ContactListTask(request));
    }

    /**
     * On a 200 answer the stored contacts are replaced wholesale, as the map screen does.
     */
    static class ContactListSyncCallback extends SpiceRequestRunner<ContactListResponse> {

        /**
         * Kept so that either outcome can stop the manager this request ran on.
         */
        final SpiceManager spiceManager;

        ContactListSyncCallback(SpiceManager spiceManager) {
            super(spiceManager, ContactListResponse.class);
            this.spiceManager = spiceManager;
        }

        @Override
        protected void onRequestFailure(com.octo.android.robospice.persistence.exception.SpiceException spiceException) {
            super.onRequestFailure(spiceException);
            spiceManager.shouldStop();
        }

        @Override
        protected void onRequestSuccess(ContactListResponse response) {
            super.onRequestSuccess(response);
            // Stopped before the code check, so the manager stops on every success, whatever the
            // code.
            spiceManager.shouldStop();
            // Any other code leaves the stored contacts as they were.
            if (response.getContactListResult().getResponseCode() == 200) {
                DataBaseProvider database = new DataBaseProvider();
                // Deleting first makes the table match the server list exactly: two contacts in
                // the reply leave two rows, and an empty list leaves none.
                database.deleteContacts();
                for (ContactUser contact : response.getContactListResult().getUserList()) {
                    database.saveContact(contact);
                }
            }
        }
    }
}
