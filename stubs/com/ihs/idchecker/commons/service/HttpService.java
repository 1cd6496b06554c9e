// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.commons.service.HttpService, which posts
// a JSON body to the ID-checker server with OkHttp and returns the unread response.
package com.ihs.idchecker.commons.service;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** In milliseconds. */
    private int serverTimeout = 30000;

    public void setServerTimeout(int serverTimeout) {
        this.serverTimeout = serverTimeout;
    }

    public int getServerTimeout() {
        return serverTimeout;
    }

    public Response postRequest(String json, String url) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(serverTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(serverTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(serverTimeout, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        return client.newCall(request).execute();
    }
}
