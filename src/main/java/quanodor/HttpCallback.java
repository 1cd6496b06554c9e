/*
 * Adapts OkHttp's asynchronous Callback to an HttpResponseListener set at construction: an
 * IOException from onFailure goes to errorResponse, and every response from onResponse, whatever
 * its status code, goes to successResponse.
 */
package quanodor;

import io.talviren.android.commons.interfaces.HttpResponseListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpCallback implements Callback {
    public final HttpResponseListener listener;

    public HttpCallback(PinnedHttpService service, HttpResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.errorResponse(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        listener.successResponse(response);
    }
}
