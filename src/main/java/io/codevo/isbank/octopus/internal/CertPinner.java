package io.codevo.isbank.octopus.internal;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.util.Base64;

/**
 * The public-key pins of the SDK's server, written from its callers (OctopusImpl3 builds it from
 * two pin lists, PinningTrustManager asks it about a server chain). A pin is the Base64 SHA-256
 * digest of a certificate's encoded public key. A chain is trusted when one of its certificates
 * is pinned and every certificate below it is valid and signed by the one above; with no pin
 * nothing is trusted.
 */
final class CertPinner {
    private final Set<String> pins = new HashSet<>();

    private CertPinner(List defaultPins, List pins) {
        if (defaultPins != null) {
            this.pins.addAll(defaultPins);
        }
        if (pins != null) {
            this.pins.addAll(pins);
        }
    }

    static CertPinner create(List defaultPins, List pins) {
        return new CertPinner(defaultPins, pins);
    }

    boolean isTrusted(X509Certificate[] chain) {
        if (chain == null || pins.isEmpty()) {
            return false;
        }
        for (int top = chain.length - 1; top >= 0; top--) {
            if (pins.contains(digest(chain[top]))) {
                return isSignedDownFrom(chain, top);
            }
        }
        return false;
    }

    private static boolean isSignedDownFrom(X509Certificate[] chain, int top) {
        try {
            chain[top].checkValidity();
            for (int i = top - 1; i >= 0; i--) {
                chain[i].checkValidity();
                chain[i].verify(chain[i + 1].getPublicKey());
            }
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    private static String digest(X509Certificate certificate) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
