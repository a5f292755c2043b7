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
    void onProfileResponse(BasicProfileResponse response);

    /**
     * Metodo para el retorno de la actualizacion del perfil
     * @param response UpdateUserResponse estado de la actualizacion
     */
    void onUpdateUserResponse(UpdateUserResponse response);

    /**
     * Metodo para el retorno de un correo o teléfono agregado
     * @param response AddEmailPhoneResponse estado del alta
     */
    void onAddEmailPhoneResponse(AddEmailPhoneResponse response);

}
