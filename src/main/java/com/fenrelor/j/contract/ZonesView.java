package com.fenrelor.j.contract;

/**
 * Asks the implementer to reload the zones it shows.
 */
public interface ZonesView {

    void navigateBack();

}
