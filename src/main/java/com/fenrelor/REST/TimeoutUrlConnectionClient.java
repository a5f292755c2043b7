/*
 * Retrofit HTTP client that opens connections the standard way, then caps connect and read waits
 * at 10 seconds each.
 */
package com.fenrelor.REST;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit.client.Request;
import retrofit.client.UrlConnectionClient;

class TimeoutUrlConnectionClient extends UrlConnectionClient {
    final FenreLorHelperRobospice owner;

    TimeoutUrlConnectionClient(FenreLorHelperRobospice owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected HttpURLConnection openConnection(Request request) throws IOException {
        HttpURLConnection urlConnection = super.openConnection(request);
        // 10 * 1000 ms is 10 s; HttpURLConnection's default of 0 waits without limit, so a server
        // that stops responding now fails the request with an exception after 10 s.
        urlConnection.setConnectTimeout(10 * 1000);
        urlConnection.setReadTimeout(10 * 1000);
        return urlConnection;
    }
}
