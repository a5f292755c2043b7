/*
 * Holds the ResponseCode integer that Gson parses; it stays 0 when the key is absent.
 */
package com.fenrelor.REST.model.occurrence;

import com.google.gson.annotations.SerializedName;

public class LikeCommentResult {
    @SerializedName("ResponseCode")
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }
}
