package com.fenrelor.billing;

/**
 * Interfaz que define los metodos a ejecutar para navegar entre vistas
 */
public interface SettingsNavigator {
    /**
     * Metodo para mostrar la vista de ajustes
     */
    void showPage();

    /**
     * Metodo para cerrar sesion
     */
    void logout();
}
