/*
 * Sugar ORM stores name, image, pin and the joined email and telephone text as columns; the emails
 * and phones lists are transient, so Sugar neither writes nor fills them. Keeping the joined text
 * and the lists in step is up to the caller: setting one does not change the other.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored profile of the signed-in user. Emails and phones are kept in the email and telephone
 * columns as comma-joined text; the two lists are working copies and are not stored.
 */
public class TableProfile extends SugarRecord {

    String name;
    String lastName;
    String imageProfile;
    String telephone;
    String email;
    String pin;
    /**
     * Null on a new or loaded object until a setter is called, so getEmails and getPhones can
     * return null.
     */
    transient List<String> emails;
    transient List<String> phones;

    public TableProfile() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getImageProfile() {
        return imageProfile;
    }

    public void setImageProfile(String imageProfile) {
        this.imageProfile = imageProfile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public List<String> getEmails() {
        return emails;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller show through
     * getEmails; setPhones works the same way.
     */
    public void setEmails(ArrayList<String> emails) {
        this.emails = emails;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(ArrayList<String> phones) {
        this.phones = phones;
    }
}
