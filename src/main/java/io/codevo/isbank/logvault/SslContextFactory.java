/*
 * Builds SSLContexts whose server trust comes from PinningTrustManager when a pin string is given.
 * A null or empty string, or one PinningTrustManager rejects, leaves the trust managers null, so
 * init uses the platform default trust. Any failure creating the context returns null instead of
 * throwing. getInstance lazily creates a stateless singleton with double-checked locking;
 * createSslContext itself is static.
 */
package io.codevo.isbank.logvault;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

final class SslContextFactory {
    private static final String protocol = new String(new byte[]{(byte) 25684, (byte) 76, (byte) 83});
    private static volatile SslContextFactory instance;

    private SslContextFactory() {
    }

    static SslContextFactory getInstance() {
        if (instance == null) {
            synchronized (SslContextFactory.class) {
                if (instance == null) {
                    instance = new SslContextFactory();
                }
            }
        }
        return instance;
    }

    static SSLContext createSslContext(String str) {
        TrustManager[] trustManagerArr;
        try {
            if (str != null && !str.isEmpty()) {
                trustManagerArr = new TrustManager[]{new PinningTrustManager(str)};
            } else {
                trustManagerArr = null;
            }
        } catch (Throwable unused) {
            trustManagerArr = null;
        }
        try {
            SSLContext sSLContext = SSLContext.getInstance(protocol);
            // Null key managers and a null SecureRandom select the platform defaults.
            sSLContext.init(null, trustManagerArr, null);
            return sSLContext;
        } catch (Throwable unused) {
            return null;
        }
    }
}
