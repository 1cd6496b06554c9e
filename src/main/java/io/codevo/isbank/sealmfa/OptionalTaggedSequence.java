/*
 * Models an ASN.1 SEQUENCE of up to three optional parts: an untagged GeneralNames, then an
 * IssuerSerial under implicit tag [0], then an ObjectDigestInfo under implicit tag [1]. Values
 * come in through the field constructors or through getInstance, which turns an encoded sequence
 * into fields via the ASN1Sequence constructor. toASN1Primitive writes back only the parts that
 * are set, in that fixed order, so decoding and re-encoding keep the same layout.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Последовательность ASN.1: необязательные GeneralNames, затем элементы с тегами [0] и [1].
 */
public class OptionalTaggedSequence
    extends ASN1Object
{
    /**
     * These fields are public and mutable. A null field means the part is absent, and encoding
     * skips it.
     */
    public GeneralNames primary;
    public IssuerSerial secondary;
    public ObjectDigestInfo tertiary;

    public OptionalTaggedSequence(GeneralNames primary)
    {
        this.primary = primary;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * The explicit flag is passed to ASN1Sequence.getInstance and decides whether the tag wraps
     * the SEQUENCE or replaces its tag.
     */
    public static OptionalTaggedSequence getInstance(ASN1TaggedObject taggedObject, boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(taggedObject, explicit));
    }

    public GeneralNames getPrimary()
    {
        return primary;
    }

    public ObjectDigestInfo getTertiary()
    {
        return tertiary;
    }

    public IssuerSerial getSecondary()
    {
        return secondary;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(3);

        if (primary != null)
        {
            v.add(primary);
        }

        if (secondary != null)
        {
            // The tagging is implicit: [0] replaces IssuerSerial's own SEQUENCE tag, which is why
            // decoding reads it back with explicit set to false.
            v.add(new DERTaggedObject(false, 0, secondary));
        }

        if (tertiary != null)
        {
            v.add(new DERTaggedObject(false, 1, tertiary));
        }

        return new DERSequence(v);
    }

    public static OptionalTaggedSequence getInstance(Object obj)
    {
        if (obj instanceof OptionalTaggedSequence)
        {
            return (OptionalTaggedSequence)obj;
        }
        else if (obj != null)
        {
            // Any other non-null object goes through ASN1Sequence.getInstance, which throws if obj
            // can't be read as a sequence. A null input returns null.
            return new OptionalTaggedSequence(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public OptionalTaggedSequence(GeneralNames p, IssuerSerial s)
    {
        primary = p;
        secondary = s;
        tertiary = null;
    }

    public OptionalTaggedSequence(GeneralNames p, IssuerSerial s, ObjectDigestInfo t)
    {
        primary = p;
        secondary = s;
        tertiary = t;
    }

    public OptionalTaggedSequence(GeneralNames p, ObjectDigestInfo t)
    {
        primary = p;
        secondary = null;
        tertiary = t;
    }

    public OptionalTaggedSequence(ASN1Sequence seq)
    {
        // Up to three elements are allowed, and an empty sequence is accepted, which leaves every
        // field null.
        if (seq.size() > 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        // первый элемент без тега - это GeneralNames
        int index = 0;
        if (seq.size() > 0 && !(seq.getObjectAt(0) instanceof ASN1TaggedObject))
        {
            primary = GeneralNames.getInstance(seq.getObjectAt(index++));
        }

        while (index != seq.size())
        {
            // Every element after the optional leading GeneralNames must be tagged. Order and
            // repetition aren't checked: {[1], [0]} sets both fields, and a second [0] overwrites
            // the first.
            ASN1TaggedObject tObj = ASN1TaggedObject.getInstance(seq.getObjectAt(index));

            switch (tObj.getTagNo())
            {
            case 0:
                secondary = IssuerSerial.getInstance(ASN1Sequence.getInstance(tObj, false));
                break;
            case 1:
                tertiary = ObjectDigestInfo.getInstance(ASN1Sequence.getInstance(tObj, false));
                break;
            default:
                throw new IllegalArgumentException("Bad tag number: " + tObj.getTagNo());
            }

            ++index;
        }
    }

}
