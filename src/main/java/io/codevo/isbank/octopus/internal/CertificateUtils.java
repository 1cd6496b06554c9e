/*
 * Helpers that turn certificates into Base64 strings, plus a small polynomial string hash.
 */
package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CertificateUtils {
    /**
     * Starts at 7 and multiplies by 31 per character with int overflow wrapping; for example "a"
     * gives 31*7+97 = 314, an empty string gives 7, and null throws.
     */
    public static int hashString(String s) {
        int h = 7;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + s.charAt(i);
        }
        return h;
    }

    /**
     * Returns the encoded certificate bytes as Base64 without line breaks, or null when encoding
     * fails.
     */
    public static String encodeCertificate(Certificate cert) {
        try {
            return Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
        } catch (CertificateEncodingException e) {
            return null;
        }
    }

    /**
     * A null list gives an immutable empty list; certificates that fail to encode are dropped, so
     * the output can be shorter than the input.
     */
    public static List<String> encodeCertificates(List<Certificate> certs) {
        if (certs == null) {
            return Collections.emptyList();
        }
        final List<String> encodedCerts = new LinkedList<>();
        for (final Certificate cert : certs) {
            final String encCert = encodeCertificate(cert);
            if (encCert != null) {
                encodedCerts.add(encCert);
            }
        }
        return encodedCerts;
    }

}
