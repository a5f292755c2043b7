/*
 * Stand-in for the Facebook SDK's GraphRequest (the Graph API can't be reached here): executing it
 * answers the callback at once with an empty response, so neither the token nor the parameters
 * are kept. Obfuscated name as the app calls it: j() = executeAsync.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
    }

    /** executeAsync: no Graph API here, so the callback gets a response without data. */
    public void j() {
        callback.onCompleted(null, new GraphResponse());
    }
}
