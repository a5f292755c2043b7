package com.fenrelor.billing;

/**
 * Interfaz para cerrar la vista
 */
public interface ScreenCloser {

    /**
     * Metodo para cerrar vista
     */
    void close();

}
