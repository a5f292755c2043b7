/*
 * Stand-in for the Facebook SDK's GraphResponse (the Graph API can't be reached here): a response
 * without data.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public JSONObject getJSONObject() {
        return null;
    }
}
