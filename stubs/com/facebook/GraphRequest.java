/*
 * Stand-in for the Facebook SDK's GraphRequest (the Graph API can't be reached here): executing it
 * answers the callback at once with the Graph "me" profile of the signed-in account, which only a
 * host's own call (a test) sets through setSignedInAccount; with none set the response has no data.
 * Neither the token nor the parameters are kept.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static JSONObject signedInAccount;

    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    /** The host's signed-in account: its "me" profile, or null for none. */
    public static void setSignedInAccount(JSONObject me) {
        signedInAccount = me;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
    }

    /** Answers with the signed-in account's profile, without data if none is set. */
    public void executeAsync() {
        callback.onCompleted(signedInAccount, new GraphResponse(signedInAccount));
    }
}
