/*
 * Models a holder value that has two ASN.1 encodings. The first is a sequence of implicitly tagged
 * optional parts: [0] base certificate id, [1] entity name and [2] object digest info. The second
 * is a single explicitly tagged choice of [0] or [1]. encodingMode records which form was parsed
 * or requested, and toASN1Primitive writes that same form. Parsing and encoding therefore depend
 * on the mode staying consistent with the fields that are set.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

public class Holder
    extends ASN1Object
{

    /**
     * These two values serve both as tag numbers in the explicit form and as encodingMode values.
     */
    public final static int TAG_BASE_CERTIFICATE_ID = 0;
    public final static int TAG_ENTITY_NAME = 1;

    /**
     * After a sequence parse any subset of these three may be set. After an explicit parse exactly
     * one of the first two is set.
     */
    public IssuerSerial baseCertificateId;
    public GeneralNames entityName;
    public ObjectDigestInfo objectDigestInfo;
    /**
     * Starts as the sequence form. Only the ASN1TaggedObject constructor or the encodingVersion
     * constructors set a different value.
     */
    public int encodingMode = TAG_ENTITY_NAME;   //save for serialization


    /**
     * Null gives null. A ASN1TaggedObject is read as the explicit single-choice form; anything else is
     * read as a sequence.
     */
    public static Holder getInstance(Object obj)
    {
        if (obj instanceof Holder)
        {
            return (Holder) obj;
        }
        else if (obj instanceof ASN1TaggedObject)
        {
            return new Holder(ASN1TaggedObject.getInstance(obj));

        }
        else if (obj != null)
        {
            return new Holder(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Like the GeneralNames and ObjectDigestInfo constructors, this one selects the sequence form.
     */
    public Holder(IssuerSerial baseCertificateId)
    {
        this.baseCertificateId = baseCertificateId;
        this.encodingMode = TAG_ENTITY_NAME;
    }

    public Holder(GeneralNames entityName)
    {
        this.entityName = entityName;
        this.encodingMode = TAG_ENTITY_NAME;
    }

    /**
     * encodingVersion is stored unchecked. toASN1Primitive treats only 1 as the sequence form, so
     * 0, 5 or -1 all give the explicit form.
     */
    public Holder(IssuerSerial holder, int encodingVersion)
    {
        this.baseCertificateId = holder;
        this.encodingMode = encodingVersion;
    }

    public Holder(GeneralNames entityName, int encodingVersion)
    {
        this.entityName = entityName;
        this.encodingMode = encodingVersion;
    }

    /**
     * objectDigestInfo is written only in the sequence form, which this constructor selects.
     */
    public Holder(ObjectDigestInfo objectDigestInfo)
    {
        this.objectDigestInfo = objectDigestInfo;
        this.encodingMode = TAG_ENTITY_NAME;
    }

    public Holder(ASN1Sequence seq)
    {
        // Up to one element per tag is expected. An empty sequence is accepted and leaves every
        // field null, and a repeated tag overwrites the earlier value.
        if (seq.size() > 3)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                + seq.size());
        }

        for (int i = 0; i != seq.size(); i++)
        {
            // ASN1TaggedObject.getInstance throws on an untagged element. getInstance(tObj, false)
            // reads the tag as implicit, meaning the tag replaces the inner sequence's own tag.
            ASN1TaggedObject tObj = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
            switch (tObj.getTagNo())
            {
                case 0:
                    baseCertificateId = IssuerSerial.getInstance(
                        ASN1Sequence.getInstance(tObj, false));
                    break;
                case 1:
                    entityName = new GeneralNames(
                        ASN1Sequence.getInstance(tObj, false));
                    break;
                case 2:
                    objectDigestInfo = ObjectDigestInfo.getInstance(
                        ASN1Sequence.getInstance(tObj, false));
                    break;
                default:
                    throw new IllegalArgumentException(
                        "unknown tag in Holder");
            }
        }
        // This is the default mode, set again after parsing, so the same sequence form is written
        // back.
        this.encodingMode = TAG_ENTITY_NAME;
    }

    /**
     * true reads each tag as explicit, wrapping a whole sequence. Only tags 0 and 1 exist in this
     * form; tag 2 is rejected.
     */
    public Holder(ASN1TaggedObject tObj)
    {
        switch (tObj.getTagNo())
        {
            case TAG_BASE_CERTIFICATE_ID:
                baseCertificateId = IssuerSerial.getInstance(
                    ASN1Sequence.getInstance(tObj, true));
                break;
            case TAG_ENTITY_NAME:
                entityName = new GeneralNames(
                    ASN1Sequence.getInstance(tObj, true));
                break;
            default:
                throw new IllegalArgumentException(
                    "unknown tag in Holder");
        }

        // Mode 0 makes toASN1Primitive write the explicit single-choice form again.
        encodingMode = TAG_BASE_CERTIFICATE_ID;
    }

    /**
     * Returns 0 for the explicitly tagged encoding, 1 for the sequence encoding.
     */
    public int getEncodingMode()
    {
        return encodingMode;
    }

    public IssuerSerial getBaseCertificateId()
    {
        return baseCertificateId;
    }

    public GeneralNames getEntityName()
    {
        return entityName;
    }

    public ObjectDigestInfo getObjectDigestInfo()
    {
        return objectDigestInfo;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Parts are written in tag order 0, 1, 2 and null parts are skipped, so a holder with
        // nothing set encodes as an empty sequence.
        if (encodingMode == TAG_ENTITY_NAME)
        {
            ASN1EncodableVector v = new ASN1EncodableVector(3);
            if (baseCertificateId != null)
            {
                v.add(new DERTaggedObject(false, 0, baseCertificateId)); // this is IMPLICIT
            }
            if (entityName != null)
            {
                v.add(new DERTaggedObject(false, 1, entityName));  // this is IMPLICIT
            }
            if (objectDigestInfo != null)
            {
                v.add(new DERTaggedObject(false, 2, objectDigestInfo));  // this is IMPLICIT
            }
            return new DERSequence(v);
        }
        else
        {
            // Only one part is written in this form. When entityName and baseCertificateId are
            // both set, baseCertificateId is dropped, and objectDigestInfo is never written here.
            if (entityName != null)
            {
                return new DERTaggedObject(true, 1, entityName);   // this is EXPLICIT
            }
            else
            {
                return new DERTaggedObject(true, 0, baseCertificateId); // this is EXPLICIT
            }
        }

    }
}
