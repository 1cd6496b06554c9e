package com.ralvara.iksdk;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** One Volley queue for the library's calls to the transaction switch. */
final class RequestQueueHolder {
    private static RequestQueueHolder instance;
    private final RequestQueue queue;

    private RequestQueueHolder(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    RequestQueue getQueue() {
        return queue;
    }

    <T> void add(Request<T> request, int timeoutMs) {
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }
}
