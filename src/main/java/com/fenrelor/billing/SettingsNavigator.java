package com.fenrelor.billing;

/**
 * Interfaz que define los metodos a ejecutar para navegar entre vistas
 */
public interface SettingsNavigator {
    /**
     * Metodo para abrir vista de contactos de emergencia
     */
    void openEmergencyNumbers();

    /**
     * Metodo para cerrar sesion
     */
    void logout();
}
