package com.fenrelor.presenter.contract;

/**
 * Interfaz exit presenter
 */
public interface DoneCallback {

    /**
     * Opens the profile screen on its edit page.
     */
    void showEditPage();

}
