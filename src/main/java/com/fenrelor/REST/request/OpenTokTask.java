/*
 * Fetches keys by passing the user ID, the getUserIdKeys value and the session ID from a
 * SessionKeysRequest to OpenTokService.getKeys, returning a KeysResponse.
 */
package com.fenrelor.REST.request;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;
import com.fenrelor.REST.WebServices.GET.OpenTokService;
import com.fenrelor.REST.model.keys.KeysResponse;
import com.fenrelor.REST.model.keys.SessionKeysRequest;

public class OpenTokTask extends RetrofitSpiceRequest {

    private SessionKeysRequest request;

    // Called by the request framework to run the call
    @Override
    public Object loadDataFromNetwork() throws Exception {
        return fetchResponse();
    }

    public OpenTokTask(SessionKeysRequest request) {
        super(KeysResponse.class, OpenTokService.class);
        this.request = request;
    }

    public KeysResponse fetchResponse() throws Exception {
        // The session ID comes last here, not second, so the argument order must match getKeys
        // exactly.
        return ((OpenTokService) getService()).getKeys(this.request.getUserId(), this.request.getUserIdKeys(), this.request.getSessionId());
    }
}
