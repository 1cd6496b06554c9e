/*
 * Computes a Base64 digest of an app's signing certificate from a PackageInfo. getSignatureHash
 * hashes only the first signature, with an algorithm named by a decrypted constant. computeHash
 * parses the signature bytes as an X.509 certificate and picks a digest either by name or from the
 * certificate's signature algorithm. It then hashes the encoded certificate, or returns that
 * encoding itself when no digest is found. Each parsing, lookup or encoding failure returns null,
 * while a null signature throws IllegalArgumentException.
 */
package io.codevo.isbank.octopus.internal;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureHasher {
    private static final String defaultAlgorithm = (String) DigestKeys.keyA.decrypt();

    public static String getSignatureHash(final PackageInfo info) {
        if (info == null) {
            return null;
        } else {
            final Signature[] raw = PackageUtils.getSignatures(info);
            if (raw != null && raw.length > 0) {
                // With several signers, only the first one's hash is returned, and prefix false
                // returns the bare Base64 text.
                return computeHash(raw[0], (String) DigestKeys.keyD.decrypt(), false);
            } else {
                return null;
            }
        }
    }

    /**
     * With prefix set, the lower-cased digest name and a decrypted separator go in front of the
     * hash. When no digest resolves, the whole certificate encoding is returned after a decrypted
     * label and the same separator.
     */
    private static String computeHash(final Signature signature, final String algorithm, final boolean prefix) {
        if (signature == null) {
            throw new IllegalArgumentException((String) DigestKeys.keyJ.decrypt());
        } else {
            final byte[] cert = signature.toByteArray();
            final InputStream inputStream = new ByteArrayInputStream(cert);
            // Stays null when no algorithm resolves, and that selects the branch that returns the
            // whole certificate encoding.
            MessageDigest digest = null;
            CertificateFactory certFactory;
            try {
                try {
                    certFactory = CertificateFactory.getInstance((String) DigestKeys.keyB.decrypt());
                } catch (final CertificateException e) {
                    DigestKeys.keyK.decrypt();
                    return null;
                }
                X509Certificate certificate;
                try {
                    certificate = (X509Certificate) certFactory.generateCertificate(inputStream);
                } catch (final CertificateException e) {
                    DigestKeys.keyL.decrypt();
                    return null;
                }
                MessageDigest resolvedMd;
                // A non-empty name is looked up directly. Otherwise the digest is derived from the
                // certificate's own signature algorithm, which may find none.
                if (StringUtils.isNotEmpty(algorithm)) {
                    resolvedMd = getDigest(algorithm);
                } else {
                    resolvedMd = getDigestForCertificate(certificate);
                }

                if (resolvedMd != null) {
                    digest = resolvedMd;
                }

                try {
                    String encodedHash;
                    if (digest != null) {
                        // Hashes the DER encoding of the parsed certificate, not the raw signature
                        // bytes passed in.
                        byte[] hash = digest.digest(certificate.getEncoded());
                        encodedHash = new String(Base64.encode(hash, Base64.NO_WRAP));
                        if (prefix) {
                            final String algName = digest.getAlgorithm().toLowerCase();
                            return algName + (String) DigestKeys.keyI.decrypt() + encodedHash;
                        } else {
                            return encodedHash;
                        }
                    } else {
                        // No digest available: fall back to the whole encoded certificate
                        final byte[] rawCert = certificate.getEncoded();
                        encodedHash = new String(Base64.encode(rawCert, Base64.NO_WRAP));
                        return (String) DigestKeys.keyH.decrypt() + (String) DigestKeys.keyI.decrypt() + encodedHash;
                    }
                } catch (final CertificateEncodingException e) {
                    DigestKeys.keyM.decrypt();
                    return null;
                }
            } finally {
                // Runs on every return path, including the early null returns.
                IoUtils.closeQuietly(inputStream);
            }
        }
    }

    /**
     * Returns null when the platform has no provider for the given name.
     */
    private static MessageDigest getDigest(final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            DigestKeys.keyN.decrypt();
            return null;
        }
    }

    /**
     * Checks the lower-cased signature algorithm name against five decrypted substrings in order
     * and returns a digest for the first one it contains. If several match, the earlier check
     * wins. A blank name or no match gives null.
     */
    private static MessageDigest getDigestForCertificate(final X509Certificate cert) {
        final String sigAlg = cert.getSigAlgName();
        if (StringUtils.isNotEmpty(sigAlg)) {
            final String algName = sigAlg.toLowerCase();
            try {
                if (StringUtils.contains(algName, (CharSequence) DigestKeys.keyC.decrypt())) {
                    return MessageDigest.getInstance((String) DigestKeys.keyC.decrypt());
                } else if (StringUtils.contains(algName, (CharSequence) DigestKeys.keyD.decrypt())) {
                    return MessageDigest.getInstance((String) DigestKeys.keyD.decrypt());
                } else if (StringUtils.contains(algName, (CharSequence) DigestKeys.keyE.decrypt())) {
                    return MessageDigest.getInstance((String) DigestKeys.keyE.decrypt());
                } else if (StringUtils.contains(algName, (CharSequence) DigestKeys.keyF.decrypt())) {
                    return MessageDigest.getInstance((String) DigestKeys.keyF.decrypt());
                } else if (StringUtils.contains(algName, (CharSequence) DigestKeys.keyG.decrypt())) {
                    return MessageDigest.getInstance((String) DigestKeys.keyG.decrypt());
                } else {
                    return null;
                }
            } catch (final NoSuchAlgorithmException e) {
                // A missing provider falls through to the null returned below.
                DigestKeys.keyN.decrypt();
            }
        }
        return null;
    }

}
