package com.fenrelor.j.f.callbacks;

import java.util.HashMap;

/**
 * Receives either a plain message or a map of named parameters with untyped values.
 */
public interface ParamsCallback {
    void showMessage(String m);
    void showParams(HashMap<String,Object> params);
}
