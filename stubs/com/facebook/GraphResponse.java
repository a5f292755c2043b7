/*
 * Stand-in for the Facebook SDK's GraphResponse (the Graph API can't be reached here): a response
 * holding the object the GraphRequest stand-in answers with, or no data.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject object;

    GraphResponse(JSONObject object) {
        this.object = object;
    }

    public JSONObject getJSONObject() {
        return object;
    }
}
