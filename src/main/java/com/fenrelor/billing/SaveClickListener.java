package com.fenrelor.billing;

import android.view.View;

/**
 * Listener para captura el onClick de un boton
 */
class SaveClickListener implements View.OnClickListener {
    final EmergencyView view;

    /**
     * Inyeccion
     *
     * @param view Instancia a EmergencyView
     */
    SaveClickListener(EmergencyView view) {
        this.view = view;
    }

    /**
     * Metodo llamado al hacer click
     * @param v view
     */
    public void onClick(View v) {
        // Reads the raw text. Blank or whitespace-only input is rejected by the presenter, not
        // here.
        view.presenter.saveNumber(view.nameInput.getText().toString(),
                view.numberInput.getText().toString());
    }
}
