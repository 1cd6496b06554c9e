package io.codevo.isbank.sealmfa;

public class Certificate2 extends AsnObject {

    public TbsCertificate tbsCertificate;
    public AlgorithmIdentifier signatureAlgorithm;
    public Asn1Type signatureValue;
    public Asn1Sequence sequence;

    /**
     * Requires exactly three elements: the to-be-signed part, the signature algorithm and the
     * signature value, in that order. Any other size throws before any field is parsed.
     */
    public Certificate2(Asn1Sequence sequence) {
        this.sequence = sequence;
        if (sequence.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        this.tbsCertificate = TbsCertificate.getInstance(sequence.getObjectAt(0));
        this.signatureAlgorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
        this.signatureValue = Asn1Type.getInstance((Object) sequence.getObjectAt(2));
    }

    public static Certificate2 getInstance(TaggedInput obj, boolean explicit) {
        return Certificate2.getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public TbsCertificate getTbsCertificate() {
        return tbsCertificate;
    }

    public int getVersionNumber() {
        return tbsCertificate.getVersionNumber();
    }

    public DistinguishedName getSubject() {
        return tbsCertificate.getSubject();
    }

    public DistinguishedName getIssuer() {
        return tbsCertificate.getIssuer();
    }

    public Asn1Integer getSerialNumber() {
        return tbsCertificate.getSerialNumber();
    }

    public Asn1Integer getVersion() {
        return tbsCertificate.getVersion();
    }

    public Time getStartDate() {
        return tbsCertificate.getStartDate();
    }

    public PublicKeyInfo getSubjectPublicKeyInfo() {
        return tbsCertificate.getSubjectPublicKeyInfo();
    }

    public Time getEndDate() {
        return tbsCertificate.getEndDate();
    }

    public Asn1Type getSignature() {
        return signatureValue;
    }

    /**
     * Returns the sequence as it was parsed, never a rebuilt one, so the encoding stays unchanged.
     */
    @Override
    public AsnPrimitive toASN1Primitive() {
        return sequence;
    }

    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     * A null argument returns null, and an existing instance is returned as is. Anything else must
     * convert to a sequence.
     */
    public static Certificate2 getInstance(Object o) {
        if (o instanceof Certificate2) {
            return (Certificate2) o;
        } else if (o != null) {
            return new Certificate2(Asn1Sequence.getInstance(o));
        }

        return null;
    }

}
