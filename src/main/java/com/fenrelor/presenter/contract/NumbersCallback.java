package com.fenrelor.presenter.contract;

import java.util.List;

/**
 * Interfaz Numbers presenter
 */
public interface NumbersCallback {

    /**
     * Metodo para actualizar el estado de la vista
     * @param enable Boolean que indica si los botones estan o no disponibles
     */
    void setEnabled(boolean enable);

    /**
     * Metodo que muestra el progressbar con alerta
     * @param numbers Lista de telefonos
     * @param isLoading indica si esta cargando
     */
    void saveNumbers(List<String> numbers, Boolean isLoading);

}
