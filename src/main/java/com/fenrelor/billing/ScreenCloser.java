package com.fenrelor.billing;

/**
 * Interfaz para abrir los numeros de emergencia desde ajustes
 */
public interface ScreenCloser {

    /**
     * Metodo para abrir los numeros de emergencia
     */
    void showEmergencyNumbers();

}
