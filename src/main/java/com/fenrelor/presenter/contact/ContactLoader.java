/*
 * Reads cached contacts from the Sugar ORM TableContacts table. It offers a lookup by user id and
 * a full load that turns each row into a ContactUser.
 */
package com.fenrelor.presenter.contact;

import com.fenrelor.REST.model.contact.ContactUser;
import com.fenrelor.database.TableContacts;

import java.util.ArrayList;
import java.util.List;

public class ContactLoader {

    /**
     * Matches the USER_ID column through a bound parameter. It returns the first row when several
     * match and null when none match.
     */
    public TableContacts findContactByUserId(String userId) {
        List<TableContacts> contacts = TableContacts.find(TableContacts.class, "USER_ID = ?", userId);

        if (contacts == null || contacts.isEmpty())
            return null;
        else
            return contacts.get(0);
    }

    /**
     * Builds one ContactUser per stored row, in the order listAll returns them. An empty table
     * yields an empty list, not null.
     */
    public ArrayList<ContactUser> loadAllContacts() {
        List<TableContacts> list = TableContacts.listAll(TableContacts.class);
        ArrayList<ContactUser> contacts = new ArrayList<>();

        for (TableContacts user : list) {
            ContactUser contact = new ContactUser();
            // Each row stores a single mail and a single phone, so each becomes a one-element
            // list. The value is added as it is, even when it is null.
            ArrayList<String> emails = new ArrayList<>();
            emails.add(user.getMail());

            ArrayList<String> phones = new ArrayList<>();
            phones.add(user.getPhone());

            contact.setBatteryLevel(user.getBatteryLevel());
            contact.setEmail(emails);
            contact.setTelephone(phones);
            contact.setGender(user.getGender());
            // The row's session flag is copied into the contact's open-session field.
            contact.setHasOpenendSession(user.getHasSessionOpened());
            contact.setName(user.getContactName());
            contact.setLastName(user.getLastName());
            contact.setLatitude(user.getLatitude());
            contact.setLongitude(user.getLongitude());
            contact.setPositionDate(user.getPositionDate());
            contact.setProfileImageUrl(user.getContactImage());
            contact.setStatus(user.getStatus());
            contact.setUserId(user.getUserId());
            contact.setUsername(user.getUserName());
            contact.setPermission(user.isPermission());

            contacts.add(contact);
        }

        return contacts;
    }
}
