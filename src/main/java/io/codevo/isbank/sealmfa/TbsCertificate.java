package io.codevo.isbank.sealmfa;

/**
 * Parses the signed body of a certificate. Indexes into the sequence shift when the version field
 * is absent.
 */
public class TbsCertificate extends AsnObject {

    public Asn1Sequence sequence;
    public Asn1Integer version;
    public Asn1Integer serialNumber;
    public AlgorithmIdentifier signature;
    public DistinguishedName issuer;
    public Time notBefore, notAfter;
    public DistinguishedName subject;
    public PublicKeyInfo subjectPublicKeyInfo;
    public ParserFactory extensions;
    public Asn1Type subjectUniqueID;
    public Asn1Type issuerUniqueID;

    public TbsCertificate(Asn1Sequence seq) {
        int seqStart = 0;

        this.sequence = seq;

        //
        // some certificates don't include a version number - we assume v1
        //
        if (seq.getObjectAt(0) instanceof TaggedInput) {
            // The first element is tagged only when the version is present.
            version = Asn1Integer.getInstance((TaggedInput) seq.getObjectAt(0), true);
        } else {
            seqStart = -1;          // field 0 is missing!
            version = new Asn1Integer(0L);
        }

        boolean isV1 = false;
        boolean isV2 = false;

        // Only stored values 0, 1 and 2 are accepted; anything else is rejected.
        if (version.hasValue(0)) {
            isV1 = true;
        } else if (version.hasValue(1)) {
            isV2 = true;
        } else if (!version.hasValue(2)) {
            throw new IllegalArgumentException("version number not recognised");
        }

        // With no version field seqStart is -1, so the serial number is read from index 0 instead
        // of 1.
        serialNumber = Asn1Integer.getInstance((Object) seq.getObjectAt(seqStart + 1));

        signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(seqStart + 2));
        issuer = DistinguishedName.getInstance(seq.getObjectAt(seqStart + 3));

        //
        // before and after dates
        //
        Asn1Sequence validity = (Asn1Sequence) seq.getObjectAt(seqStart + 4);

        // The validity element is cast directly, so a non-sequence throws ClassCastException.
        notBefore = Time.getInstance(validity.getObjectAt(0));
        notAfter = Time.getInstance(validity.getObjectAt(1));

        //
        // subject
        //
        subject = DistinguishedName.getInstance(seq.getObjectAt(seqStart + 5));

        //
        // public key info.
        //
        subjectPublicKeyInfo = PublicKeyInfo.getInstance(seq.getObjectAt(seqStart + 6));

        // Counts the optional elements after the public key. Example: version present and size 10
        // gives 10 - 6 - 1 = 3 extras, at indexes 7, 8 and 9.
        int extras = seq.size() - (seqStart + 6) - 1;
        // A missing version counts as version 1, so any extras are rejected.
        if (extras != 0 && isV1) {
            throw new IllegalArgumentException("version 1 certificate contains extra data");
        }

        // Walks the extras from last to first. If a tag repeats, the element nearer the start is
        // read last and wins.
        while (extras > 0) {
            TaggedInput extra = (TaggedInput) seq.getObjectAt(seqStart + 6 + extras);

            switch (extra.getTagNo()) {
                case 1:
                    issuerUniqueID = Asn1Type.getInstance(extra, false);
                    break;
                case 2:
                    subjectUniqueID = Asn1Type.getInstance(extra, false);
                    break;
                case 3:
                    // Version 2 allows unique IDs but not extensions.
                    if (isV2) {
                        throw new IllegalArgumentException("version 2 certificate cannot contain extensions");
                    }
                    extensions = ParserFactory.getInstance((Asn1Sequence) Asn1Sequence.TYPE.getInstance(extra, true));
                    break;
                // Only tags 1, 2 and 3 are allowed; every extra must be a tagged element or the
                // cast throws.
                default:
                    throw new IllegalArgumentException("Unknown tag encountered in structure: " + extra.getTagNo());
            }
            extras--;
        }
    }

    public static TbsCertificate getInstance(
            TaggedInput obj,
            boolean explicit) {
        return TbsCertificate.getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public PublicKeyInfo getSubjectPublicKeyInfo() {
        return subjectPublicKeyInfo;
    }

    public Asn1Integer getVersion() {
        return version;
    }

    public Time getStartDate() {
        return notBefore;
    }

    public ParserFactory getExtensions() {
        return extensions;
    }

    public DistinguishedName getIssuer() {
        return issuer;
    }

    public Asn1Type getSubjectUniqueID() {
        return subjectUniqueID;
    }

    /**
     * Converts the stored value to the conventional number: a stored 2 returns 3.
     */
    public int getVersionNumber() {
        return version.intValue() + 1;
    }

    public AlgorithmIdentifier getSignature() {
        return signature;
    }

    public DistinguishedName getSubject() {
        return subject;
    }

    public Time getEndDate() {
        return notAfter;
    }

    public Asn1Type getIssuerUniqueID() {
        return issuerUniqueID;
    }

    @Override
    public AsnPrimitive toASN1Primitive() {
        // If the property is absent or true, the parsed sequence is returned unchanged. Any other
        // value rebuilds the structure in DER.
        if (PropertyUtil.getProperty("io.codevo.isbank.sealmfa.bouncycastle.x509.allow_non-der_tbscert") != null) {
            if (PropertyUtil.getBooleanProperty("io.codevo.isbank.sealmfa.bouncycastle.x509.allow_non-der_tbscert")) {
                return sequence;
            }

            Asn1Parser v = new Asn1Parser(10);

            // Version 0 is left out, as in the parsed form.
            if (!version.hasValue(0)) {
                v.add(new DerTaggedObject(true, 0, version));
            }

            v.add(serialNumber);
            v.add(signature);
            v.add(issuer);

            //
            // before and after dates
            //
            Asn1Parser validity = new Asn1Parser(2);

            validity.add(notBefore);
            validity.add(notAfter);

            v.add(new DerSequence(validity));

            // A null subject is written as an empty sequence so the field order stays intact.
            if (subject != null) {
                v.add(subject);
            } else {
                v.add(new DerSequence());
            }

            v.add(subjectPublicKeyInfo);

            // The unique IDs use implicit tags 1 and 2; extensions use explicit tag 3.
            if (issuerUniqueID != null) {
                v.add(new DerTaggedObject(false, 1, issuerUniqueID));
            }

            if (subjectUniqueID != null) {
                v.add(new DerTaggedObject(false, 2, subjectUniqueID));
            }

            if (extensions != null) {
                v.add(new DerTaggedObject(true, 3, extensions));
            }

            return new DerSequence(v);
        }
        return sequence;
    }

    public Asn1Integer getSerialNumber() {
        return serialNumber;
    }

    /**
     * A null argument returns null, and an existing instance is returned as is.
     */
    public static TbsCertificate getInstance(Object obj) {
        if (obj instanceof TbsCertificate) {
            return (TbsCertificate) obj;
        } else if (obj != null) {
            return new TbsCertificate(Asn1Sequence.getInstance(obj));
        }

        return null;
    }
}
