package com.fenrelor.billing;

import com.fenrelor.REST.model.auth.LogoutResponse;
import com.fenrelor.REST.model.occurrence.ShowOccurrencesNotificationsResponse;
import com.fenrelor.REST.model.position.HiddenStatusResponse;
import com.fenrelor.REST.model.purchase.ApplicationBoughtResponse;
import com.fenrelor.REST.model.zone.ShowSecureZonesNotificationsResponse;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog.ActivityBinder;

/**
 * Presentador de la vista de ajustes
 */
public class SettingsPresenter
        extends ActivityBinder implements ResetListener, SettingsResultHandler, SettingsActions {

    private DataBaseProvider provider;

    private SettingsNavigator navigator;
    private SettingsToggleView settingsView;
    private ScreenCloser closer;


    /**
     * Inyeccion
     *
     * @param provider Instancia de DatabaseProvider
     */
    public void setProvider(DataBaseProvider provider) {
        this.provider = provider;
    }

    /**
     * Inyector
     *
     * @param navigator Instancia de Navigator
     */
    public void setNavigator(SettingsNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Inyeccion
     *
     * @param settingsView Instancia de SettingsView
     */
    public void setSettingsView(SettingsToggleView settingsView) {
        this.settingsView = settingsView;
    }

    /**
     * Inyeccion
     *
     * @param closer Instancia de Screencloser
     */
    public void setCloser(ScreenCloser closer) {
        this.closer = closer;
    }


    /**
     * Implementacion
     */
    @Override
    public void showSettingsPage() {
        navigator.showPage();
    }

    /**
     * Implementacion
     */
    @Override
    public void clearAll() {
        // Wipes the provider's stored data, then asks the server to log out.
        provider.deleteAll();
        settingsView.requestLogout();
    }

    /**
     * Implementacion
     * @param selected Opcion a configurar
     * @param isActive Boolean que indica si la opcion esta o no seleccionada
     */
    @Override
    public void setOption(int selected, boolean isActive) {
        // Option codes are 0 issues, 1 zones and 2 location, matching the switch ids in
        // SettingsFragment. Any other value throws, so a new option needs a case here.
        switch (selected) {
            case 0:
                settingsView.setIssues(isActive);
                break;
            case 1:
                settingsView.setZone(isActive);
                break;
            case 2:
                settingsView.setLocation(isActive);
                break;
            default:
                throw new RuntimeException("Wrong setting selected");
        }
    }


    /**
     * Implementacion
     */
    @Override
    public void onEmergencyRequested() {
        // The emergency numbers page is opened through ScreenCloser.
        closer.showEmergencyNumbers();
    }

    /**
     * Implementacion
     *
     * @param isActive Boolean que indica el estado del switch
     */
    @Override
    public void onSwitchChanged(boolean isActive) {
    }


    @Override
    public void onPhoneChanged(String text) {
        // Prepares the bound view before the phone is shown.
        view.onStart();
        settingsView.showPhone(text);
    }


    @Override
    public void onLogoutResult(LogoutResponse response) {
        if (response != null) {
            // Only status 200 logs out. A null response or any other code leaves the session as it
            // is. getLogoutResult must not be null.
            int statusCode = response.getLogoutResult().getResponseCode();
            if (statusCode == 200) {
                navigator.logout();
            }
        }
    }

    @Override
    public void onOccurrencesResult(ShowOccurrencesNotificationsResponse response) {
    }

    @Override
    public void onSecureZonesResult(ShowSecureZonesNotificationsResponse response) {
    }

    @Override
    public void onHiddenStatusResult(HiddenStatusResponse response) {
    }


    /**
     * Metodo para notificar al usuario si una compra fue exitosa
     *
     * @param response ApplicationBoughtResponse confirma la solicitud
     */
    @Override
    public void onLogResult(ApplicationBoughtResponse response) {
        // The response is not null-checked here, so null throws. The loading onPhoneChanged shows
        // is hidden on every answer; only 200 tells of a purchase.
        int statusCode = response.getApplicationBoughtAndroidResult().getStatusCode();
        view.onStop();
        if (statusCode == 200) {
            view.onResult(ResultStatus.FAILURE,
                    "Correct", "Purchase successfully", null);
        }
    }
}
