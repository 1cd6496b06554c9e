/*
 * Sends HTTP POST requests with OkHttp: a multipart upload of two MP4 files, a blocking JSON post
 * and a non-blocking JSON post. Each request method builds its body and optional headers, then
 * calls configureSslPinning, which refreshes the shared sslCertificates field from the settings
 * provider. It then builds a fresh client that trusts only the configured certificate when pinning
 * is enabled. The upload and the async post apply serverTimeout and hand the call to
 * AppConnectInternal to enqueue, while the blocking post keeps the client's default timeouts. Both
 * JSON posts first queue a DeviceInfoReporter on the activity's UI thread when an activity is set.
 */
package quanodor;

import android.app.Activity;
import android.util.Log;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.model.TalvirenSettingsProvider;

import java.io.File;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;

public class PinnedHttpService {
    public Activity activity;
    /**
     * Rebuilt by every configureSslPinning call and shared by all request methods of an instance;
     * null means the client keeps its default trust settings.
     */
    public HandshakeCertificates sslCertificates;

    /**
     * Milliseconds, so 30000 is 30 seconds; uploadVideos and postJsonAsync apply it to connect,
     * read and write, but executeJson does not.
     */
    public int serverTimeout = 30000;
    public PinnedHttpService(Activity activity) {
        this.activity = activity;
    }
    /**
     * Fixed at 100000 ms (100 seconds), independent of serverTimeout and its setter.
     */
    public int getActiveLivenessTimeout() {
        return 100000;
    }
    public int gethologramTimeout() {
        return 100000;
    }
    /**
     * Runs at the start of every request build, so a change in the settings provider takes effect
     * on the next call. With pinning on, the certificate must be present and within its validity
     * period, since checkValidity throws otherwise; the trust set then holds that certificate
     * alone. Any failure clears the field and rethrows as a RuntimeException, so the calling
     * request method stops before a call is made. With pinning off the field is cleared.
     */
    public final void configureSslPinning() {
        TalvirenSettingsProvider.getInstance();
        if (TalvirenSettingsProvider.isSSLPinningEnabled()) {
            Log.i("HttpService", "SSL Pinning is ENABLED!");
            try {
                X509Certificate extractedCertificate = TalvirenSettingsProvider.getSSLCertificate();
                extractedCertificate.checkValidity();
                this.sslCertificates = new HandshakeCertificates.Builder().addTrustedCertificate(extractedCertificate).build();
            } catch (Exception ex) {
                Log.e("HttpService", "SSL Pinning is ENABLED but Certificate is not provided or not validated!");
                this.sslCertificates = null;
                throw new RuntimeException(ex);
            }
        } else {
            Log.i("HttpService", "SSL Pinning is DISABLED!");
            this.sslCertificates = null;
        }
    }



    /**
     * Posts a multipart form with transactionId and the two files as videoFile and videoFile2,
     * both typed video/mp4. Returns at once; the outcome arrives later on responseListener, with
     * errorResponse for an IOException and successResponse for any HTTP response.
     */
    public void uploadVideos(String transactionId, File file1, File file2, String url, Map<String, String> headers, final HttpResponseListener responseListener) {
        RequestBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("transactionId", transactionId)
                .addFormDataPart("videoFile", file1.getName(), RequestBody.create(MediaType.parse("video/mp4"), file1))
                .addFormDataPart("videoFile2", file2.getName(), RequestBody.create(MediaType.parse("video/mp4"), file2))
                .build();


        Request request = null;
        // Each map entry is appended with add, while a null map sends no custom headers;
        // headers(h) replaces the builder's header set, which is still empty at this point.
        if (headers != null) {
            Headers.Builder hbuilder = new Headers.Builder();
            for (Map.Entry<String, String> entry: headers.entrySet()) {
                hbuilder.add(entry.getKey(), entry.getValue());
            }
            Headers h = hbuilder.build();
            request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .headers(h)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .post(formBody)
                    .build();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        configureSslPinning();
        if(sslCertificates != null) clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        clientBuilder.connectTimeout(getServerTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(getServerTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(getServerTimeout(), TimeUnit.MILLISECONDS);

        OkHttpClient client = clientBuilder.build();

        AppConnectInternal.okHttpEnqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                responseListener.errorResponse(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                responseListener.successResponse(response);
            }
        });
    }


    /**
     * Blocks the caller until a Response comes back or an IOException is thrown. No timeouts are
     * set here, so OkHttp's defaults apply instead of serverTimeout.
     */
    public Response executeJson(String json, String url, Map<String, String> headers) throws IOException {
        if (activity != null) {
            // Queued on the UI thread and not awaited, so it may run before or after the request
            // is sent; skipped when no activity is set.
            activity.runOnUiThread(new DeviceInfoReporter(this, json, url));
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = null;
        if (headers != null) {
            Headers.Builder hbuilder = new Headers.Builder();
            for (Map.Entry<String, String> entry: headers.entrySet()) {
                hbuilder.add(entry.getKey(), entry.getValue());
            }
            Headers h = hbuilder.build();
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .headers(h)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }



        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        configureSslPinning();
        if(sslCertificates != null) clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        OkHttpClient client = clientBuilder.build();

        return AppConnectInternal.okHttpExecute(client.newCall(request));
    }

    /**
     * Builds the same request as executeJson, but applies serverTimeout and enqueues the call
     * instead of blocking.
     */
    public void postJsonAsync(String json, String url, Map<String, String> headers, final HttpResponseListener responseListener) {
        if (activity != null) {
            activity.runOnUiThread(new DeviceInfoReporter(this, json, url));
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = null;
        if (headers != null) {
            Headers.Builder hbuilder = new Headers.Builder();
            for (Map.Entry<String, String> entry: headers.entrySet()) {
                hbuilder.add(entry.getKey(), entry.getValue());
            }
            Headers h = hbuilder.build();
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .headers(h)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        configureSslPinning();
        if(sslCertificates != null) clientBuilder.sslSocketFactory(sslCertificates.sslSocketFactory(), sslCertificates.trustManager());
        clientBuilder.connectTimeout(getServerTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(getServerTimeout(), TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(getServerTimeout(), TimeUnit.MILLISECONDS);

        OkHttpClient client = clientBuilder.build();


        AppConnectInternal.okHttpEnqueue(client.newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                responseListener.errorResponse(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                responseListener.successResponse(response);
            }
        });
    }
    public Activity getActivity() {
        return activity;
    }
    public int getServerTimeout() {
        return serverTimeout;
    }
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    /**
     * Read at each request build, so a new value, in milliseconds, affects later calls only.
     */
    public void setServerTimeout(int serverTimeout) {
        this.serverTimeout = serverTimeout;
    }
}
