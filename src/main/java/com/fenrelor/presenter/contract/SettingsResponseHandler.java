package com.fenrelor.presenter.contract;

import com.fenrelor.REST.model.profile.AddEmailPhoneResponse;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.UpdateUserResponse;

/**
 * Interface Response handler
 */
public interface SettingsResponseHandler {
    /**
     * Metodo ejecutado despues de solicitar sincronizar datos de usuario
     * @param response BasicProfileResponse informacion del usuario
     */
    void onSyncResponse(BasicProfileResponse response);

    /**
     * retorno para el estado de reporte de una situacion de emergencia en el servidor
     * @param response UpdateUserResponse estado del reporte del servidor
     */
    void onStatusResponse(UpdateUserResponse response);

    /**
     * Metodo para el retorno de las peticiones de autenticacion por correo o teléfono
     * @param response AddEmailPhoneResponse contiene estado de autenticacion
     */
    void onAuthResponse(AddEmailPhoneResponse response);

}
