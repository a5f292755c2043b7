package com.fenrelor.presenter.contract;

import java.util.List;

/**
 * Interfaz Numbers presenter
 */
public interface NumbersCallback {

    /**
     * The server's answer to an added e-mail or phone.
     * @param added whether the server took the value
     */
    void onFieldAdded(boolean added);

    /**
     * Shows the list page with the profile's e-mails or phones.
     * @param values the e-mails or phones
     * @param isEmail true for e-mails, false for phones
     */
    void showFields(List<String> values, Boolean isEmail);

}
