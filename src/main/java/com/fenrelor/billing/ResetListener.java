package com.fenrelor.billing;

/**
 * Interfaz de navegacion
 */
public interface ResetListener {
    /**
     * Metodo para abrir la vista de ajustes
     */
    void showSettingsPage();
}
