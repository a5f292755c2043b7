package com.fenrelor.billing;

import android.app.Activity;

/**
 * Interfaz principal del presentador
 */
public interface EmergencyActions {

    /**
     * Metodo para capturar el backlistener
     */
    void onBack();

    /**
     * Metodo para cargar los contactos de emergencias
     */
    void loadNumbers();

    /**
     * Metodo para guardar un contacto
     * @param name Nombre de contacto en texto
     * @param phone Numero telefonico en texto
     */
    void saveNumber(String name, String phone);

    /**
     * Deletes the contact whose stored name matches. EmergencyPresenter ignores an empty name.
     */
    void deleteNumber(String name, Activity activity);
}
