package com.fenrelor.presenter.contract;

/**
 * Contrato Purchase presenter
 */
public interface PurchaseContract {

    /**
     * Shows the stored profile, or asks the server for it when none is stored.
     */
    void loadProfile();

    /**
     * Checks and sends the edited profile.
     * @param name first name
     * @param lastname last name
     * @param pin new PIN, blank to keep the stored one
     * @param confirm the new PIN again
     * @param image Base64 image, null for none
     */
    void saveProfile(String name, String lastname, String pin, String confirm, String image);

    /**
     * Opens the list page of e-mails or phones.
     * @param isEmail true for e-mails, false for phones
     */
    void showFieldList(Boolean isEmail);

}
