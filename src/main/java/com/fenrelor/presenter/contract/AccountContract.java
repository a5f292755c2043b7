package com.fenrelor.presenter.contract;

/**
 * Interfaz que maneja los metodos de formulario de configuracion de subcuentas
 */
public interface AccountContract {

    /**
     * Clears the new PIN and its confirmation after a saved change.
     */
    void clearPinInputs();

    /**
     * Fills the form with the profile; a null image leaves the picture as it is.
     * @param name String
     * @param lastname String
     * @param imageUrl String
     */
    void showProfile(String name, String lastname, String imageUrl);

    /**
     * Shows the edit page.
     */
    Boolean showPage();

}
