package com.fenrelor.billing;

/**
 * Interfaz de navegacion
 */
public interface ResetListener {
    /**
     * Metodo para abrir los numeros de emergencia
     */
    void resetSettings();
}
