package com.fenrelor.presenter.contract;

/**
 * Interfaz Settings presenter
 */
public interface SettingsCallback {

    /**
     * Metodo para actualizar configuraciones de usuario
     */
    void updateSetting(String status, Boolean showPanic);

    /**
     * Metodo que muestra el progressbar con alerta
     */
    void saveSetting(String message, Boolean isLoading);

}
