/*
 * Package-private callback that receives a result as a map from string keys to values of any type.
 */
package com.fenrelor.issue.create;

import java.util.HashMap;

interface ResultCallback {
    void onResult(HashMap<String, Object> result);
}
