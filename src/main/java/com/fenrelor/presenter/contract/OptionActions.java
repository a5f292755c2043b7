package com.fenrelor.presenter.contract;

import com.fenrelor.j.map.PinCallback;

/**
 * Interfaz principal del patron Settings presenter
 */
public interface OptionActions {

    /**
     * Adds an e-mail or phone to the account on the server.
     * @param value the e-mail or phone
     * @param isEmail true for an e-mail, false for a phone
     */
    void addEmailOrPhone(String value, Boolean isEmail);

    /**
     * Sends the new name, last name, PIN and image.
     * @param name first name
     * @param lastName last name
     * @param pin new PIN, null to keep the stored one
     * @param image Base64 image, null for none
     */
    void updateUser(String name, String lastName, String pin, String image);

    /**
     * Checks the current PIN with the server.
     * @param pin the PIN typed
     * @param callback told whether it matches
     */
    void checkPin(String pin, PinCallback callback);

    /**
     * Removes an e-mail or phone from the account on the server.
     * @param value the e-mail or phone
     * @param isEmail true for an e-mail, false for a phone
     */
    void deleteEmailOrPhone(String value, Boolean isEmail);

    /**
     * Asks the server for the basic profile.
     */
    void requestProfile();

}
