/*
 * Click handler that offers three fixed place names in a list-choice dialog titled in Spanish; the
 * controller itself receives the chosen item.
 */
package com.fenrelor.j.map;

import android.view.View;

class CountryPickListener implements View.OnClickListener {
    final MapViewController controller;

    CountryPickListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onClick(View view) {
        String[] countries = new String[3];
        countries[0] = "México";
        countries[1] = "Bogota";
        countries[2] = "Chile";

        controller.confirmDialog.showListChoice("Seleccione una opcion", countries, controller);
    }
}
