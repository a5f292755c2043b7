package com.fenrelor.billing;

import com.fenrelor.REST.model.auth.LogoutResponse;
import com.fenrelor.REST.model.occurrence.ShowOccurrencesNotificationsResponse;
import com.fenrelor.REST.model.position.HiddenStatusResponse;
import com.fenrelor.REST.model.purchase.ApplicationBoughtResponse;
import com.fenrelor.REST.model.zone.ShowSecureZonesNotificationsResponse;

/**
 * SettingsResultHandler es el abstracto SettingsPresenter
 */
public interface SettingsResultHandler {
    /**
     * Metodo ejecutado despues de solicitar estado de opciones de ubicacion, ocurrencias y zonas seguras
     * @param response ShowOccurrencesNotificationsResponse especifica el tipo de estado de opcion
     */
    void onOccurrencesResult(ShowOccurrencesNotificationsResponse response);

    /**
     * Metodo ejecutado despues de intentar registrar logs de compras app
     * @param response ApplicationBoughtResponse confirma que la compra fue exitosa
     */
    void onLogResult(ApplicationBoughtResponse response);

    /**
     * Metodo ejecutado despues de activar la ubicacion automatica
     * @param response HiddenStatusResponse confirma el retorno de los datos esperados
     */
    void onHiddenStatusResult(HiddenStatusResponse response);

    /**
     * Metodo ejecutado despues de cerrar sesion
     * @param response LogoutResponse confirma que la peticion fue exitosa
     */
    void onLogoutResult(LogoutResponse response);

    /**
     * Metodo para el retorno de cambios a estado de zonas seguras
     * @param response ShowSecureZonesNotificationsResponse confirma los cambios realizados sobre las opciones
     */
    void onSecureZonesResult(ShowSecureZonesNotificationsResponse response);

}
