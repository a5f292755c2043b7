package com.fenrelor.issues.api;

import java.util.HashMap;

public interface LoginCallback {
    void onResult2(HashMap<String, Object> result);
}
