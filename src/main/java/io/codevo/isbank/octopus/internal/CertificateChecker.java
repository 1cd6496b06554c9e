/*
 * Matches an installed package's signing certificates against a configured list of items. The
 * ResultHolder's config chooses either a regex match on the issuer or subject name, or a lookup of
 * a digest of the encoded certificate. matchesConfig tells which configs this filter handles.
 * matchesPackage then parses each signature as an X.509 certificate and returns true at the first
 * match. A failure while parsing or testing one signature skips only that signature.
 */
package io.codevo.isbank.octopus.internal;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.regex.Pattern;

public final class CertificateChecker extends PackageFilter {

    /**
     * Compiles the pattern on every call, and matches() requires the whole input to match, not
     * just a substring.
     */
    private boolean matchesRegex(String pattern, String input) {
        return Pattern.compile(pattern).matcher(input).matches();
    }

    /**
     * Compares the DigestUtils.digestHexM text of the DER-encoded certificate against the list by
     * exact string equality, so format and case must agree with that helper's output. It returns
     * false for a null certificate, an empty list, a null digest or any throwable.
     */
    private boolean containsSha1Hex(X509Certificate cert, List hexList) {
        if (cert == null || CollectionUtils.isEmptyCollection(hexList)) {
            return false;
        }
        try {
            String digest = DigestUtils.digestHexM(cert.getEncoded());
            if (digest == null) {
                return false;
            }
            return hexList.contains(digest);
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Same lookup as containsSha1Hex but with the DigestUtils.digestBase64L text, so list entries
     * must match that encoding exactly.
     */
    private boolean containsSha256Base64(X509Certificate cert, List b64List) {
        if (cert == null || CollectionUtils.isEmptyCollection(b64List)) {
            return false;
        }
        try {
            String digest = DigestUtils.digestBase64L(cert.getEncoded());
            if (digest == null) {
                return false;
            }
            return b64List.contains(digest);
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * ORs extra flag bits onto the base priority: 0x8000040 from API 28 on, 0x40 below it, so both
     * results include 0x40.
     */
    @Override
    public int getPriority() {
        int base = super.getPriority();
        if (Build.VERSION.SDK_INT >= 28) {
            return base | 0x8000040;
        }
        return base | 0x40;
    }

    /**
     * Returns false without reading any certificate when the package info is null, or when the
     * item list or the signature array is empty.
     */
    @Override
    public boolean matchesPackage(PackageRecord context, ResultHolder req) {
        PackageInfo packageInfo = context.getPackageInfo();
        if (packageInfo == null) {
            return false;
        }

        if (CollectionUtils.isEmptyCollection(req.getItems())) {
            return false;
        }

        Signature[] signatures = PackageUtils.getSignatures(packageInfo);
        if (CollectionUtils.isEmptyArray(signatures)) {
            return false;
        }
        for (Signature sig : signatures) {
            // Each signature gets its own stream, so the finally block can close it even when
            // parsing throws.
            ByteArrayInputStream certByteArrayInputstream = null;
            try {

                byte[] cert = sig.toByteArray();
                certByteArrayInputstream = new ByteArrayInputStream(cert);

                // The CertificateFactory is requested per signature using a decrypted type name.
                CertificateFactory certFactory = CertificateFactory.getInstance((String) StringKeys.certificateTypeKey.decrypt());
                X509Certificate x509cert = (X509Certificate) certFactory.generateCertificate(certByteArrayInputstream);

                // For the two regex configs this holds the issuer or subject distinguished name
                // that the loop below tests against each item.
                String checkStr = "";
                switch (req.getConfig()) {
                    case CERTIFICATE_ISSUER_REGEX_MATCH:
                        checkStr = x509cert.getIssuerX500Principal().getName();
                        break;
                    case CERTIFICATE_SUBJECT_REGEX_MATCH:
                        checkStr = x509cert.getSubjectX500Principal().getName();
                        break;
                    case CERTIFICATE_SHA256_B64_MATCH:
                        // The digest configs return as soon as one signature's digest is found in
                        // the list.
                        if (containsSha256Base64(x509cert, req.getItems())) {
                            return true;
                        }
                        break;
                    case CERTIFICATE_SHA1_HEX_MATCH:
                        if (containsSha1Hex(x509cert, req.getItems())) {
                            return true;
                        }
                        break;
                }

                // Items are cast to String and compiled as patterns, so a non-string item or an
                // invalid regex throws, and only the current signature is skipped.
                for (Object regex : req.getItems()) {
                    if (matchesRegex((String) regex, checkStr)) {
                        return true;
                    }
                }
            } catch (Throwable throwable) {
                // a failing signature is skipped, the next one is checked
            } finally {
                IoUtils.closeQuietly(certByteArrayInputstream);
            }
        }
        return false;

    }

    /**
     * Accepts exactly the four certificate configs. A null config returns false before the switch,
     * because switching on a null enum throws NullPointerException.
     */
    @Override
    public boolean matchesConfig(ResultHolder req) {
        if (req.getConfig() == null) {
            return false;
        }
        switch (req.getConfig()) {
            case CERTIFICATE_ISSUER_REGEX_MATCH:
            case CERTIFICATE_SUBJECT_REGEX_MATCH:
            case CERTIFICATE_SHA256_B64_MATCH:
            case CERTIFICATE_SHA1_HEX_MATCH:
                return true;
            default:
                return false;
        }
    }

}
