/*
 * Handles the confirmed logout dialog. It clears stored data through the settings presenter, then
 * sends BluetoothLeService an intent asking it to stop.
 */
package com.fenrelor.billing;

import android.content.Intent;

import com.fenrelor.dialog2.ChoiceCallback;
import com.fenrelor.service.BluetoothLeService;

class LogoutConfirmListener implements ChoiceCallback {
    final SettingsFragment fragment;

    /**
     * Inyeccion
     *
     * @param fragment Instancia del SettingsFragment
     */
    LogoutConfirmListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Metodo Listener
     * @param text Title
     * @param id which
     */
    public void onChoiceSelected(String text, int id) {

        // Clearing runs first. In SettingsPresenter this deletes the provider's data and requests
        // a server logout.
        fragment.settingsPresenter.clearAll();


        // The stop request goes through startService with a stop flag and notifications turned
        // off.
        Intent bluetoothStop = new Intent(fragment.getContext(), BluetoothLeService.class);
        bluetoothStop.putExtra("stop", true);
        bluetoothStop.putExtra("showNotif", false);
        fragment.getContext().startService(bluetoothStop);
    }
}
