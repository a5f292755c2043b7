package com.fenrelor.j.contract;

import java.util.HashMap;

/**
 * Receives one result as a map from string keys to values.
 */
public interface DataListener {

    void saveData(final HashMap<String, Object> result);

}
