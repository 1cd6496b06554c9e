/*
 * Wraps an already-parsed X.509 certificate: the outer SEQUENCE of to-be-signed part, signature
 * algorithm and signature bits. The constructor splits the three elements and hands the first to
 * TbsCertificate for deeper parsing. Most getters just forward to that object. The sequence passed
 * in is kept and returned unchanged by toASN1Primitive, so re-encoding reproduces the input
 * structure instead of rebuilding it from the parsed fields.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class Certificate2 extends ASN1Object {

    public TbsCertificate tbsCertificate;
    public AlgorithmIdentifier signatureAlgorithm;
    public ASN1BitString signatureValue;
    public ASN1Sequence sequence;

    /**
     * Any element count other than three, such as a two-element sequence, throws before any
     * element is parsed, so no half-built object is returned.
     */
    public Certificate2(ASN1Sequence sequence) {
        this.sequence = sequence;
        if (sequence.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        this.tbsCertificate = TbsCertificate.getInstance(sequence.getObjectAt(0));
        this.signatureAlgorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
        this.signatureValue = ASN1BitString.getInstance((Object) sequence.getObjectAt(2));
    }

    public static Certificate2 getInstance(ASN1TaggedObject obj, boolean explicit) {
        // The tag is unwrapped into a SEQUENCE first, and that sequence then takes the
        // getInstance(Object) path below.
        return Certificate2.getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public TbsCertificate getTbsCertificate() {
        return tbsCertificate;
    }

    /**
     * Returns the 1-based number computed by TbsCertificate, so an encoded version value of 2
     * gives 3.
     */
    public int getVersionNumber() {
        return tbsCertificate.getVersionNumber();
    }

    public X500Name getSubject() {
        return tbsCertificate.getSubject();
    }

    public X500Name getIssuer() {
        return tbsCertificate.getIssuer();
    }

    public ASN1Integer getSerialNumber() {
        return tbsCertificate.getSerialNumber();
    }

    public ASN1Integer getVersion() {
        return tbsCertificate.getVersion();
    }

    public Time getStartDate() {
        return tbsCertificate.getStartDate();
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
        return tbsCertificate.getSubjectPublicKeyInfo();
    }

    public Time getEndDate() {
        return tbsCertificate.getEndDate();
    }

    public ASN1BitString getSignature() {
        return signatureValue;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return sequence;
    }

    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * A null argument yields null instead of an exception. An existing Certificate2 is returned as
     * the same instance. Anything else goes through ASN1Sequence.getInstance, which rejects input
     * that cannot be read as a sequence.
     */
    public static Certificate2 getInstance(Object o) {
        if (o instanceof Certificate2) {
            return (Certificate2) o;
        } else if (o != null) {
            return new Certificate2(ASN1Sequence.getInstance(o));
        }

        return null;
    }

}
