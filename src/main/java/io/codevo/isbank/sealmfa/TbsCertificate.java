/*
 * Parses the to-be-signed part of an X.509 certificate from an ASN.1 SEQUENCE into typed fields
 * and checks that its optional parts fit its version. The constructor reads the fixed elements in
 * order, shifting every index by one when the explicit version tag is absent. It then reads
 * trailing tagged elements for unique IDs and extensions. Getters return the parsed fields.
 * toASN1Primitive either returns the original sequence or, depending on a library property,
 * rebuilds a DER sequence from those fields.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class TbsCertificate extends ASN1Object {

    public ASN1Sequence sequence;
    public ASN1Integer version;
    public ASN1Integer serialNumber;
    public AlgorithmIdentifier signature;
    public X500Name issuer;
    public Time notBefore, notAfter;
    public X500Name subject;
    public SubjectPublicKeyInfo subjectPublicKeyInfo;
    public Extensions extensions;
    public ASN1BitString subjectUniqueID;
    public ASN1BitString issuerUniqueID;

    public TbsCertificate(ASN1Sequence seq) {
        // Offset added to every fixed index: 0 when the [0] version tag is present, -1 when it is
        // absent, so the serial number is read from index 1 or 0 respectively.
        int seqStart = 0;

        this.sequence = seq;

        //
        // some certificates don't include a version number - we assume v1
        //
        if (seq.getObjectAt(0) instanceof ASN1TaggedObject) {
            // The version sits in an explicit [0] tag, so the tag is unwrapped with explicit set
            // to true.
            version = ASN1Integer.getInstance((ASN1TaggedObject) seq.getObjectAt(0), true);
        } else {
            seqStart = -1;          // field 0 is missing!
            version = new ASN1Integer(0L);
        }

        boolean isV1 = false;
        boolean isV2 = false;

        // Encoded values 0, 1 and 2 mean versions 1, 2 and 3. For value 2 neither flag is set, so
        // both unique IDs and extensions are allowed. Any other value, such as 3, is rejected.
        if (version.hasValue(0)) {
            isV1 = true;
        } else if (version.hasValue(1)) {
            isV2 = true;
        } else if (!version.hasValue(2)) {
            throw new IllegalArgumentException("version number not recognised");
        }

        serialNumber = ASN1Integer.getInstance((Object) seq.getObjectAt(seqStart + 1));

        signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(seqStart + 2));
        issuer = X500Name.getInstance(seq.getObjectAt(seqStart + 3));

        //
        // before and after dates
        //
        ASN1Sequence validity = (ASN1Sequence) seq.getObjectAt(seqStart + 4);

        // The cast above requires validity to be a SEQUENCE; its first two entries become
        // notBefore and notAfter, and any further entries are not read.
        notBefore = Time.getInstance(validity.getObjectAt(0));
        notAfter = Time.getInstance(validity.getObjectAt(1));

        //
        // subject
        //
        subject = X500Name.getInstance(seq.getObjectAt(seqStart + 5));

        //
        // public key info.
        //
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(seqStart + 6));

        // Counts elements after the public key info. With the version tag present and only
        // extensions, size 8 gives 8 - 6 - 1 = 1. A v1 certificate without a version tag has size
        // 6 and gives 6 - 5 - 1 = 0.
        int extras = seq.size() - (seqStart + 6) - 1;
        // Version 1 allows nothing after the key info, so any trailing element, even a well-formed
        // unique ID, is rejected here.
        if (extras != 0 && isV1) {
            throw new IllegalArgumentException("version 1 certificate contains extra data");
        }

        while (extras > 0) {
            // Trailing elements are read from the last one back to the first after the key info,
            // and each must be a tagged object or the cast throws. If a tag repeats, the one
            // earliest in the sequence is assigned last and wins.
            ASN1TaggedObject extra = (ASN1TaggedObject) seq.getObjectAt(seqStart + 6 + extras);

            switch (extra.getTagNo()) {
                case 1:
                    // Unique IDs use implicit tagging, so the tagged object itself is read as the
                    // BIT STRING.
                    issuerUniqueID = ASN1BitString.getInstance(extra, false);
                    break;
                case 2:
                    subjectUniqueID = ASN1BitString.getInstance(extra, false);
                    break;
                case 3:
                    // Only version 2 refuses extensions; version 3 accepts them, and version 1
                    // never reaches this loop.
                    if (isV2) {
                        throw new IllegalArgumentException("version 2 certificate cannot contain extensions");
                    }
                    // Extensions sit inside an explicit [3] tag, so the inner SEQUENCE is
                    // unwrapped before building Extensions.
                    extensions = Extensions.getInstance((ASN1Sequence) ASN1Sequence.getInstance(extra, true));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown tag encountered in structure: " + extra.getTagNo());
            }
            extras--;
        }
    }

    public static TbsCertificate getInstance(
            ASN1TaggedObject obj,
            boolean explicit) {
        return TbsCertificate.getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
        return subjectPublicKeyInfo;
    }

    public ASN1Integer getVersion() {
        return version;
    }

    public Time getStartDate() {
        return notBefore;
    }

    public Extensions getExtensions() {
        return extensions;
    }

    public X500Name getIssuer() {
        return issuer;
    }

    public ASN1BitString getSubjectUniqueID() {
        return subjectUniqueID;
    }

    public int getVersionNumber() {
        return version.getValue().intValue() + 1;
    }

    public AlgorithmIdentifier getSignature() {
        return signature;
    }

    public X500Name getSubject() {
        return subject;
    }

    public Time getEndDate() {
        return notAfter;
    }

    public ASN1BitString getIssuerUniqueID() {
        return issuerUniqueID;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Returns the stored sequence when the property is unset, and also when it is set and the
        // override check passes. Only a set property whose override check fails leads to the
        // rebuild below.
        if (org.bouncycastle.util.Properties.getPropertyValue("io.codevo.isbank.sealmfa.bouncycastle.x509.allow_non-der_tbscert") != null) {
            if (org.bouncycastle.util.Properties.isOverrideSet("io.codevo.isbank.sealmfa.bouncycastle.x509.allow_non-der_tbscert")) {
                return sequence;
            }

            // Capacity 10 covers every possible element: version, six required entries with
            // validity counted once, two unique IDs and extensions.
            ASN1EncodableVector v = new ASN1EncodableVector(10);

            // Version 0 is the default and is left out, matching how the constructor reads a
            // missing tag as v1.
            if (!version.hasValue(0)) {
                v.add(new DERTaggedObject(true, 0, version));
            }

            v.add(serialNumber);
            v.add(signature);
            v.add(issuer);

            //
            // before and after dates
            //
            ASN1EncodableVector validity = new ASN1EncodableVector(2);

            validity.add(notBefore);
            validity.add(notAfter);

            v.add(new DERSequence(validity));

            // Fields are public, so subject may have been set to null after parsing; an empty
            // SEQUENCE is written in its place.
            if (subject != null) {
                v.add(subject);
            } else {
                v.add(new DERSequence());
            }

            v.add(subjectPublicKeyInfo);

            // Tags and tagging modes mirror the parsing: implicit 1 and 2 for unique IDs, explicit
            // 3 for extensions, always written in that order whatever order the input used.
            if (issuerUniqueID != null) {
                v.add(new DERTaggedObject(false, 1, issuerUniqueID));
            }

            if (subjectUniqueID != null) {
                v.add(new DERTaggedObject(false, 2, subjectUniqueID));
            }

            if (extensions != null) {
                v.add(new DERTaggedObject(true, 3, extensions));
            }

            return new DERSequence(v);
        }
        return sequence;
    }

    public ASN1Integer getSerialNumber() {
        return serialNumber;
    }

    /**
     * Null gives null, and an existing instance is returned as is. Other input must convert to a
     * SEQUENCE, which then goes through the full constructor checks.
     */
    public static TbsCertificate getInstance(Object obj) {
        if (obj instanceof TbsCertificate) {
            return (TbsCertificate) obj;
        } else if (obj != null) {
            return new TbsCertificate(ASN1Sequence.getInstance(obj));
        }

        return null;
    }
}
