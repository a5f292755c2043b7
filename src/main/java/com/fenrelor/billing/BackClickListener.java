package com.fenrelor.billing;

import android.view.View;

/**
 * Escucha el metodo regresar
 */
class BackClickListener implements View.OnClickListener {
    final EmergencyView view;

    /**
     * Inyeccion
     *
     * @param view Instancia a EmergencyView
     */
    BackClickListener(EmergencyView view) {
        this.view = view;
    }

    /**
     * Metodo llamado al hacer click
     * @param v view
     */
    public void onClick(View v) {
        // Delegates to the presenter, so the way back stays behind NumbersCloser.
        view.presenter.onBack();
    }
}
