package com.fenrelor.presenter.contract;

/**
 * Interfaz Settings presenter
 */
public interface SettingsCallback {

    /**
     * Removes an e-mail or phone from the profile.
     */
    void deleteField(String value, Boolean isEmail);

    /**
     * Checks and adds an e-mail or phone to the profile.
     */
    void addField(String value, Boolean isEmail);

}
