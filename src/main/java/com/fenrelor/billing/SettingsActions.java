package com.fenrelor.billing;

/**
 * Interfaz principal del Settings Presenter
 */
public interface SettingsActions {

    /**
     * Borra los datos guardados y reinicia la vista
     */
    void clearAll();

    /**
     * Metodo que captura el evento cuando el usuario cambia el telefono
     * @param text Numero de telefono, retornado como String
     */
    void onPhoneChanged(String text);

    /**
     * Metodo que captura el evento cuando el usuario habilita o deshabilita un switch especifico
     * @param isActive boolean al presionar el switch
     */
    void onSwitchChanged(boolean isActive);

    /**
     * Metodo que captura el evento cuando el usuario presiona el boton de opcion
     * @param selected int devuelve la opcion selecionada
     * @param isActive Boolean devuelve el estado de la opcion seleccionada
     */
    void setOption(int selected, boolean isActive);

    /**
     * Metodo que captura el evento cuando el usuario selecciona alguno de los numeros de emergencia
     */
    void onEmergencyRequested();
}
