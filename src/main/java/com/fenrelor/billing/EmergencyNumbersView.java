package com.fenrelor.billing;

import com.fenrelor.database.TableEmergencyNumber;

import java.util.List;

/**
 * Interfaz de la vista para manejar numeros de telefonos
 */
public interface EmergencyNumbersView {

    /**
     * Metodo para actualizar la vista con los numeros de emergencia
     */
    void reloadNumbers();

    /**
     * Metodo para llenar la vista con los datos de contactos
     * @param numbers Lista de numeros telefonos en formato TableEmergencyNumber
     */
    void showNumbers(List<TableEmergencyNumber> numbers);
}
