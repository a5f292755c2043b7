package com.fenrelor.billing;

/**
 * Interfaz de comando refresh
 */
public interface Refreshable {
    /**
     * Metodo de refresco de la vista
     */
    void refresh();
}
