/*
 * Callback given the chosen location as a map of named values.
 */
package com.fenrelor.issues.api;

import java.util.HashMap;

public interface IssueLocationListener {
    void onLocationChosen(HashMap<String, Object> result);
}
