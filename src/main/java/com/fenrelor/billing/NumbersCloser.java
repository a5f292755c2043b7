package com.fenrelor.billing;

/**
 * Interfaz que define el metodo para cerrar la vista
 */
public interface NumbersCloser {
    /**
     * Metodo para cerrar la vista y volver a ajustes
     */
    void backToSettings();
}
