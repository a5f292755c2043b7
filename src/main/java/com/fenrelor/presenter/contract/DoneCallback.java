package com.fenrelor.presenter.contract;

/**
 * Interfaz exit presenter
 */
public interface DoneCallback {

    /**
     * Metodo llamado al terminar
     */
    void onDone();

}
