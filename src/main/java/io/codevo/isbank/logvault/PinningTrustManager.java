/*
 * Implements X509TrustManager: when a pin string is configured, a server chain is trusted only if
 * the Base64 digest of the last certificate's public key equals the pin. Each earlier certificate
 * is then checked for validity dates, its issuer's basic constraints and a signature against the
 * next certificate's key. PinInfo splits the configured string into a digest algorithm and the
 * expected value by matching one of two fixed prefixes; any other prefix makes the constructor
 * throw IllegalArgumentException. An empty pin delegates to the platform's default trust manager.
 * Every failure in checkServerTrusted surfaces as a CertificateException with one generic message.
 */
package io.codevo.isbank.logvault;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressLint({"CustomX509TrustManager"})
final class PinningTrustManager implements X509TrustManager {
    private final PinInfo pinInfo;

    // Holds the digest algorithm paired with the expected Base64 value parsed from the configured
    // string.
    private static final class PinInfo {
        private static final String firstAlgorithm = new String(new byte[]{(byte) 32263763, (byte) 23624, (byte) 31158849, (byte) 562, (byte) 173997621, (byte) 57444406});
        private static final String secondAlgorithm = new String(new byte[]{(byte) 83, (byte) 33608, (byte) 3531329, (byte) 95285, (byte) 1004902961, (byte) 3162930});
        private static final String firstPrefix = new String(new byte[]{(byte) 1234449267, (byte) 851816, (byte) 4961, (byte) 1600562, (byte) 4661, (byte) 4918, (byte) 559});
        private static final String secondPrefix = new String(new byte[]{(byte) 764531, (byte) 11853416, (byte) 500577, (byte) 659253, (byte) 2609, (byte) 4146, (byte) 13887279});
        private final String algorithm;
        private final String pin;

        private PinInfo(String str, String str2) {
            this.algorithm = str;
            this.pin = str2;
        }

        static String getPin(PinInfo pinInfo) {
            return pinInfo.pin;
        }

        static String getAlgorithm(PinInfo pinInfo) {
            return pinInfo.algorithm;
        }

        /**
         * The first prefix is tested before the second and wins if both would match. The matched
         * prefix is removed from the front with replaceFirst, so a string that is exactly a prefix
         * yields an empty pin.
         */
        static PinInfo parse(String str) {
            String str2 = firstPrefix;
            if (str.startsWith(str2)) {
                return new PinInfo(firstAlgorithm, str.replaceFirst(str2, ""));
            }
            String str3 = secondPrefix;
            if (str.startsWith(str3)) {
                return new PinInfo(secondAlgorithm, str.replaceFirst(str3, ""));
            }
            throw new IllegalArgumentException("X.509 SPKI Info should be prefixed with either '" + str2 + "' or '" + str3 + "'");
        }
    }

    PinningTrustManager(String str) {
        this.pinInfo = PinInfo.parse(str);
    }

    // Builds the platform default factory from the system key store (the null KeyStore) and
    // returns its first X509TrustManager. A new factory is created on every call.
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new CertificateException();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        String str2;
        try {
            PinInfo pinInfo = this.pinInfo;
            String pin = PinInfo.getPin(pinInfo);
            // An empty pin skips pinning and falls through to default chain validation.
            if (pin != null && !pin.isEmpty()) {
                if (x509CertificateArr != null && x509CertificateArr.length != 0) {
                    // The pin is matched against the last certificate of the chain; the rest is verified from it downwards
                    X509Certificate x509Certificate = x509CertificateArr[x509CertificateArr.length - 1];
                    PublicKey publicKey = x509Certificate.getPublicKey();
                    String expectedPin = PinInfo.getPin(pinInfo);
                    String algorithm = PinInfo.getAlgorithm(pinInfo);
                    try {
                        // Hashes the certificate's encoded public key. Base64 flag 2 is NO_WRAP,
                        // so the compared string has no line breaks. An unavailable algorithm
                        // leaves str2 null, which fails the comparison.
                        byte[] digest = MessageDigest.getInstance(algorithm).digest(x509Certificate.getPublicKey().getEncoded());
                        str2 = new String(Base64.encode(digest, 2));
                    } catch (Throwable unused) {
                        str2 = null;
                    }
                    if (expectedPin.equals(str2)) {
                        x509Certificate.checkValidity();
                        // For a chain of three (leaf 0, intermediate 1, pinned 2), index 1 needs
                        // certificate 2's basic constraints to be at least 1. Index 0 needs
                        // certificate 1's to be at least 0, meaning it must be a CA, since non-CA
                        // certificates return -1. Each certificate is verified with its issuer's
                        // key before that key advances.
                        for (int length = x509CertificateArr.length - 2; length >= 0; length--) {
                            X509Certificate x509Certificate2 = x509CertificateArr[length];
                            x509Certificate2.checkValidity();
                            if (x509CertificateArr[length + 1].getBasicConstraints() < length) {
                                throw new CertificateException();
                            }
                            x509Certificate2.verify(publicKey);
                            publicKey = x509Certificate2.getPublicKey();
                        }
                        return;
                    }
                    throw new CertificateException();
                }
                throw new IllegalArgumentException("null or zero-length chain");
            }
            defaultTrustManager().checkServerTrusted(x509CertificateArr, str);
        } catch (Throwable th) {
            throw new CertificateException("Trust cannot be established.");
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
