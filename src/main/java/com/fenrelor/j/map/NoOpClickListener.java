/*
 * Click handler with an empty body; it stores the controller but never reads it.
 */
package com.fenrelor.j.map;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MapViewController controller;

    NoOpClickListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onClick(View view) {
        // Deliberately empty
    }
}
