package com.mirabex.parakod.volley.volleyRequest;

/**
 * Result of one backend call made through VolleyHandler. A failure carries the error response's
 * body, or null when there was none.
 */
public interface AsyncListener {

    void asyncOperationSucceded(Object result);

    void asyncOperationFailed(Object result);
}
