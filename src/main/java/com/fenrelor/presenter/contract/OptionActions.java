package com.fenrelor.presenter.contract;

import com.fenrelor.j.map.PinCallback;

/**
 * Interfaz principal del patron Settings presenter
 */
public interface OptionActions {

    /**
     * Metodo para captura el dato o habilita una opcion
     * @param option Opcion seleccionada
     * @param status Boolean que indica si la opcion fue o no seleccionada
     */
    void setOption(String option, Boolean status);

    /**
     * Metodo para actualizar configuraciones de usuario
     * @param id caracteristica
     * @param name Nombre de contacto
     * @param phoneNumber Numero de telefono de contacto
     * @param email Correo de contacto
     */
    void addContact(String id, String name, String phoneNumber, String email);

    /**
     * Metodo para capturar el evento del boton de opcion del device
     * @param message Mensaje de error
     * @param showPanic Callback del pin
     */
    void showMessage(String message, PinCallback showPanic);

    /**
     * Metodo para aplicar las configuraciones
     * @param deviceId Servicio
     * @param usePanic Boolean de la opcion
     */
    void applyOption(String deviceId, Boolean usePanic);

    /**
     * Metodo para capturar regresar al estado inicial de la vista
     */
    void reset();

}
