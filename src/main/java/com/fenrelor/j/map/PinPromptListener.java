/*
 * Takes the PIN typed into a text dialog and has the presenter check it; a new AlertPromptCallback
 * receives each result.
 */
package com.fenrelor.j.map;

import com.fenrelor.dialog2.TextInputCallback;

class PinPromptListener implements TextInputCallback {
    final MapViewController controller;

    PinPromptListener(MapViewController owner) {
        controller = owner;
    }

    @Override
    public void onInputConfirmed(String pin) {
        AlertPromptCallback pinCallback = new AlertPromptCallback(this);
        controller.mapPresenter.checkPin(pin, pinCallback);
    }
}
