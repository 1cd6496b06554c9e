package io.talviren.android.commons.service;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import okhttp3.Response;

/**
 * The SDK's HTTP service: the ID-checker's synchronous JSON post, run off the calling thread, its
 * answer or failure handed to the listener.
 */
public class HttpService extends com.ihs.idchecker.commons.service.HttpService {

    public void postRequestAsync(final String json, final String url, final HttpResponseListener listener) {
        new Thread(() -> {
            Response response;
            try {
                response = postRequest(json, url);
            } catch (Exception e) {
                listener.errorResponse(e);
                return;
            }
            listener.successResponse(response);
        }, "HttpService").start();
    }
}
