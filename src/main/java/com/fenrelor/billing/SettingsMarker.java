package com.fenrelor.billing;

/**
 * Interfaz vacia
 */
public interface SettingsMarker {
}
