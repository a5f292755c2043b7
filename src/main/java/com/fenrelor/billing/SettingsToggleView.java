package com.fenrelor.billing;

/**
 * Interfaz que define las vistas del settings presenter
 */
public interface SettingsToggleView {

    /**
     * Muestra el telefono capturado
     * @param phone String
     */
    void showPhone(String phone);

    /**
     * Metodo para actualizar la opcion de ubicacion
     * @param isEnabled Boolean
     */
    void setLocation(boolean isEnabled);

    /**
     * Metodo para actualizar la opcion de zonas
     * @param isEnabled Boolean
     */
    void setZone(boolean isEnabled);

    /**
     * Metodo para actualizar la opcion de ocurrencias
     * @param isEnabled Boolean
     */
    void setIssues(boolean isEnabled);

    /**
     * Metodo para pedir el cierre de sesion al servidor
     */
    void requestLogout();
}
