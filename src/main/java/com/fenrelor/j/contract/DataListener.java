package com.fenrelor.j.contract;

import java.util.HashMap;

/**
 * Creates a user from a map of string keys to values.
 */
public interface DataListener {

    void createUser(final HashMap<String, Object> values);

}
