package com.fenrelor.presenter.contract;

/**
 * Interfaz vacia
 */
public interface Marker {
}
