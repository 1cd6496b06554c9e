/*
 * Forwards OkHttp call outcomes to an HttpResponseListener fixed at construction, with the same
 * routing as HttpCallback.
 */
package quanodor;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpResponseCallback implements Callback {
    public final HttpResponseListener listener;

    public HttpResponseCallback(PinnedHttpService service, HttpResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.errorResponse(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Called for any HTTP response, including error status codes, so the listener has to check
        // the status itself.
        listener.successResponse(response);
    }
}
