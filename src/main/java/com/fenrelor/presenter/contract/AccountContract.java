package com.fenrelor.presenter.contract;

/**
 * Interfaz que maneja los metodos de formulario de configuracion de subcuentas
 */
public interface AccountContract {

    /**
     * Metodo para inicializar la vista con datos predeterminados
     */
    void initViews();

    /**
     * Metodo para consumir y notificar el request devuelto por el servicio
     * @param email String
     * @param login String
     * @param topic String
     */
    void sendMessage(String email, String login, String topic);

    /**
     * Metodo para verificar si el formulario es valido
     */
    Boolean isReady();

}
