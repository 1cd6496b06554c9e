/*
 * Holds the four PSS signature parameters: hash algorithm, mask generation algorithm, salt length
 * and trailer field. Each starts at a shared default. Parsing from a sequence overwrites only the
 * tags present. Encoding writes only the values that differ from their defaults, so a parse
 * followed by an encode keeps the values. The getters for the two integers return their BigInteger
 * values.
 */
package io.codevo.isbank.sealmfa;

import org.bouncycastle.asn1.*;
import org.bouncycastle.asn1.x500.*;
import org.bouncycastle.asn1.x509.*;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import java.math.BigInteger;

public class PssParameters
    extends ASN1Object
{

    /**
     * The default carries an explicit DERNull parameter. ASN1Object.equals compares encodings, so
     * an identifier with the same OID but no parameters is not equal to this default and is
     * encoded.
     */
    public static final AlgorithmIdentifier defaultHashAlgorithm = new AlgorithmIdentifier(OidConstants.sha1, DERNull.INSTANCE);
    /**
     * The mask generation default is MGF1 with the default hash identifier as its parameter.
     * Changing defaultHashAlgorithm therefore also changes this value.
     */
    public static final AlgorithmIdentifier defaultMaskGenAlgorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_mgf1, defaultHashAlgorithm);
    /**
     * Defaults: salt length 20 and trailer field 1. Encoding compares against these objects.
     */
    public static final ASN1Integer defaultSaltLength = new ASN1Integer(20L);
    public static final ASN1Integer defaultTrailerField = new ASN1Integer(1L);

    /**
     * Fields start as references to the shared static defaults. ASN1Integer and
     * AlgorithmIdentifier values are not changed in place here, so sharing them is harmless.
     */
    public AlgorithmIdentifier hashAlgorithm = defaultHashAlgorithm;
    public AlgorithmIdentifier maskGenAlgorithm = defaultMaskGenAlgorithm;
    public ASN1Integer saltLength = defaultSaltLength;
    public ASN1Integer trailerField = defaultTrailerField;


    /**
     * Null gives null; anything else must be accepted by ASN1Sequence.getInstance, which throws
     * otherwise.
     */
    public static PssParameters getInstance(
        Object  obj)
    {
        if (obj instanceof PssParameters)
        {
            return (PssParameters)obj;
        }
        else if (obj != null)
        {
            return new PssParameters(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Parameters with the default values.
     */
    public PssParameters()
    {

    }


    /**
     * Arguments are stored as given. toASN1Primitive calls equals on each one and the getters call
     * getValue, so all four must be non-null.
     */
    public PssParameters(
        AlgorithmIdentifier hashAlgorithm,
        AlgorithmIdentifier maskGenAlgorithm,
        ASN1Integer saltLength,
        ASN1Integer trailerField)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.saltLength = saltLength;
        this.trailerField = trailerField;
    }

    /**
     * Each element must be a ASN1TaggedObject, or the cast throws ClassCastException. Missing tags keep
     * their defaults, so an empty sequence gives all defaults. A repeated tag overwrites the
     * earlier value.
     */
    public PssParameters(ASN1Sequence seq)
    {
        for (int i=0; i!=seq.size(); i++)
        {
            ASN1TaggedObject o = (ASN1TaggedObject)seq.getObjectAt(i);

            switch (o.getTagNo())
            {
            case 0:
                // true reads each tag as explicit, so the value sits inside its own tag wrapper.
                hashAlgorithm = AlgorithmIdentifier.getInstance(ASN1Sequence.getInstance(o, true));
                break;
            case 1:
                maskGenAlgorithm = AlgorithmIdentifier.getInstance(ASN1Sequence.getInstance(o, true));
                break;
            case 2:
                saltLength = ASN1Integer.getInstance(o, true);
                break;
            case 3:
                trailerField = ASN1Integer.getInstance(o, true);
                break;
            default:
                // Only tags 0 to 3 are defined; any higher tag aborts the parse.
                throw new IllegalArgumentException("unknown tag");
            }
        }
    }


    public AlgorithmIdentifier getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    public AlgorithmIdentifier getMaskGenAlgorithm()
    {
        return maskGenAlgorithm;
    }

    /**
     * Returns the plain number, for example 20 when no [2] tag was present.
     */
    public BigInteger getSaltLength()
    {
        return saltLength.getValue();
    }

    public BigInteger getTrailerField()
    {
        return trailerField.getValue();
    }

    /**
     * Encodes the parameters as a sequence of explicitly tagged values
     * [0] to [3]; values equal to their defaults are left out.
     *
     * @return the asn1 primitive representing the parameters.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Tags are written in order 0 to 3. For example, default values with a salt length of 32
        // give a sequence holding only [2] 32, and parsing that sequence restores the other three
        // defaults.
        ASN1EncodableVector v = new ASN1EncodableVector(4);

        if (!hashAlgorithm.equals(defaultHashAlgorithm))
        {
            v.add(new DERTaggedObject(true, 0, hashAlgorithm));
        }

        if (!maskGenAlgorithm.equals(defaultMaskGenAlgorithm))
        {
            v.add(new DERTaggedObject(true, 1, maskGenAlgorithm));
        }

        if (!saltLength.equals(defaultSaltLength))
        {
            v.add(new DERTaggedObject(true, 2, saltLength));
        }

        if (!trailerField.equals(defaultTrailerField))
        {
            v.add(new DERTaggedObject(true, 3, trailerField));
        }

        return new DERSequence(v);
    }
}
