package io.talviren.android.commons.interfaces;

import okhttp3.Response;

/**
 * Receives the answer of an asynchronous HTTP call: the response, or the failure.
 */
public interface HttpResponseListener {
    void successResponse(Response response);

    void errorResponse(Throwable e);
}
