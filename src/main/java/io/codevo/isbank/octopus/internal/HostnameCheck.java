/*
 * Every 20 seconds, confirms that HostnameVerifier handling on HttpsURLConnection behaves as
 * coded. It first checks that two verifiers written to return false still do. It then sets one of
 * them on a stub connection that never opens and checks that the connection hands back that same
 * object, still rejecting. A failed test completes with a failed ListResult2 holding one entry
 * keyed by ConfigKeysTwo.key. A URL that cannot be parsed reports the exception message. If all
 * tests pass, the result is empty.
 */
package io.codevo.isbank.octopus.internal;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

@ModuleAnnotations.IntervalSchedule(timeUnit = TimeUnit.SECONDS, interval = 20L)
public class HostnameCheck extends AbstractGenericResultProvider<String> {

    /**
     * Created with the check instance and reused across runs, while customVerifier is new on each
     * run, so both an older and a fresh instance are tested.
     */
    private final RejectingHostnameVerifier defaultVerifier = new RejectingHostnameVerifier();

    @Override
    public void addCallback(Request2.Callback2 callback) {
        final RejectingHostnameVerifier customVerifier = new RejectingHostnameVerifier();
        // RejectingHostnameVerifier.verify should always return false.
        if (customVerifier.verify(null, null) || defaultVerifier.verify(null, null)) {
            // Either verifier returning true means verify no longer behaves as written; this is
            // reported with the keyC message.
            callback.onComplete(new ListResult2<>(false, Collections.singletonList(
                            new JsonEntry<>((String) ConfigKeysTwo.key.decrypt(), (String) HostnameCheckKeys.keyC.decrypt())
                    )
                    )
            );
            return;
        }

        // The connection must return the verifier that was set on it.
        try {
            // The stub's connect and disconnect do nothing, so no network traffic happens; only
            // URL parsing can fail here, raising MalformedURLException.
            final HttpsURLConnection urlConnection = new StubHttpsConnection(new URL((String) HostnameCheckKeys.keyB.decrypt()));
            urlConnection.setHostnameVerifier(customVerifier);
            final HostnameVerifier verifier = urlConnection.getHostnameVerifier();
            // The verifier read back must still reject; a true result is reported with keyC, the
            // same as the first test.
            if (verifier.verify(null, null)) {
                callback.onComplete(new ListResult2<>(false, Collections.singletonList(
                                new JsonEntry<>((String) ConfigKeysTwo.key.decrypt(), (String) HostnameCheckKeys.keyC.decrypt())
                        )
                        )
                );
                return;
            } else if (!verifier.equals(customVerifier)) {
                // RejectingHostnameVerifier does not override equals, so this is an identity test:
                // any other object is reported with keyD, even one that also rejects.
                callback.onComplete(new ListResult2<>(false, Collections.singletonList(
                                new JsonEntry<>((String) ConfigKeysTwo.key.decrypt(), (String) HostnameCheckKeys.keyD.decrypt())
                        )
                        )
                );
                return;
            }
        } catch (MalformedURLException e) {
            // The exception message becomes the entry value and may be null.
            callback.onComplete(new ListResult2<>(false, Collections.singletonList(
                            new JsonEntry<>((String) ConfigKeysTwo.key.decrypt(), e.getMessage())
                    )
                    )
            );
            return;
        }
        // Reached only when every test above has passed.
        callback.onComplete(emptyResult());
    }

    @Override
    public String getId() {
        return (String) ConnectionCheckIds.hostnameCheckId.decrypt();
    }

    /**
     * Rejects every host and session; each test relies on this constant false.
     */
    private static class RejectingHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return false;
        }
    }

    /**
     * Minimal concrete HttpsURLConnection; only its hostname verifier setter and getter are
     * exercised, and the other overrides return empty arrays, null or false.
     */
    private static class StubHttpsConnection extends HttpsURLConnection {
        protected StubHttpsConnection(URL url) {
            super(url);
        }

        @Override
        public String getCipherSuite() {
            return null;
        }

        @Override
        public Certificate[] getLocalCertificates() {
            return new Certificate[0];
        }

        @Override
        public Certificate[] getServerCertificates() {
            return new Certificate[0];
        }

        @Override
        public void disconnect() {

        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public void connect() {

        }
    }
}
