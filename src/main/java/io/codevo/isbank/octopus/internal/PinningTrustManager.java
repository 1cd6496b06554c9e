package io.codevo.isbank.octopus.internal;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class PinningTrustManager implements X509TrustManager {
    private final CertPinner pinner;

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    private PinningTrustManager(CertPinner pinner) {
        this.pinner = pinner;
    }

    static PinningTrustManager create(CertPinner pinner) {
        return new PinningTrustManager(pinner);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (!this.pinner.isTrusted(chain)) {
            throw new CertificateException((String) ServerKeyHolder.key.decrypt());
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns a new empty array on every call.
        return new X509Certificate[0];
    }
}
