package com.fenrelor.billing;

import android.view.View;

/**
 * Escucha el evento del boton back
 */
class SettingsBackListener implements View.OnClickListener {
    final SettingsFragment fragment;

    /**
     * Inyeccion
     *
     * @param fragment Instancia del SettingsFragment
     */
    SettingsBackListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Listener
     * @param v view
     */
    public void onClick(View v) {
        // Back here bypasses the presenter, unlike the emergency screen's back button.
        fragment.getActivity().finish();
    }
}
