/*
 * Turns a localization backend response into one call on a LangPackResponseListener, passing
 * either the language pack text or an exception, never both.
 */
package quanodor;

import android.util.Log;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.interfaces.LangPackResponseListener;

import okhttp3.Response;

import org.json.JSONObject;

public class LangPackResponseHandler implements HttpResponseListener {

    public final LangPackResponseListener listener;

    /**
     * The localization provider argument is not stored; only the listener is kept.
     */
    public LangPackResponseHandler(LocalizationProvider localizationProvider, LangPackResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void successResponse(Response response) {
        try {
            // The body is read in full and the status captured before closing, because the body
            // can't be read after the response is closed.
            String bodyStr = response.body().string();
            int code = response.code();

            response.body().close();
            response.close();

            JSONObject jObj = new JSONObject(bodyStr);
            // message is read before the status is checked. A body without it throws into the
            // catch for any status, even 200.
            String message = jObj.getString("message");

            if (code == 200) {
                // On status 200 the response field is passed on as raw text, unparsed.
                String languagePack = jObj.getString("response");
                listener.onResponse(languagePack, null);
            } else {
                Log.e("TalvirenCommons", "Localization: http status is fail!");
                Log.e("TalvirenCommons", "Failed downloading Localization file from backend: " + message);

                Exception ex = message == null ? new Exception("ERR_UNKNOWN") : new Exception(message);
                listener.onResponse(null, ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onResponse(null, e);
        }
    }

    @Override
    public void errorResponse(Throwable e) {
        Log.e("TalvirenCommons", "Failed downloading Localization file from backend: " + e.getMessage());
        listener.onResponse(null, e);
    }
}
