package io.codevo.isbank.sealmfa;

import java.math.BigInteger;

/**
 * PSS signature parameters. Each field starts at its default: SHA-1 hash, MGF1 over SHA-1, salt
 * length 20 and trailer field 1.
 */
public class PssParameters
    extends AsnObject
{

    public static final AlgorithmSpec defaultHashAlgorithm = new AlgorithmSpec(OidConstants.sha1, NullEncoding.INSTANCE);
    public static final AlgorithmSpec defaultMaskGenAlgorithm = new AlgorithmSpec(PkcsObjectIdentifiers.ID_MGF1, defaultHashAlgorithm);
    public static final AsnInteger defaultSaltLength = new AsnInteger(20L);
    public static final AsnInteger defaultTrailerField = new AsnInteger(1L);

    public AlgorithmSpec hashAlgorithm = defaultHashAlgorithm;
    public AlgorithmSpec maskGenAlgorithm = defaultMaskGenAlgorithm;
    public AsnInteger saltLength = defaultSaltLength;
    public AsnInteger trailerField = defaultTrailerField;


    public static PssParameters getInstance(
        Object  obj)
    {
        if (obj instanceof PssParameters)
        {
            return (PssParameters)obj;
        }
        else if (obj != null)
        {
            return new PssParameters(Asn1Sequence.getInstance(obj));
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
     * None of the four arguments may be null, because toAsnPrimitive calls equals or isEqualTo on
     * each field.
     */
    public PssParameters(
        AlgorithmSpec hashAlgorithm,
        AlgorithmSpec maskGenAlgorithm,
        AsnInteger saltLength,
        AsnInteger trailerField)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.saltLength = saltLength;
        this.trailerField = trailerField;
    }

    /**
     * Each element must be a TaggedInput, or the cast throws ClassCastException. Missing tags keep
     * their defaults, so an empty sequence gives all defaults. A repeated tag overwrites the
     * earlier value.
     */
    public PssParameters(Asn1Sequence seq)
    {
        for (int i=0; i!=seq.size(); i++)
        {
            TaggedInput o = (TaggedInput)seq.getObjectAt(i);

            switch (o.getTagNo())
            {
            case 0:
                hashAlgorithm = AlgorithmSpec.getInstance(Asn1Sequence.getInstance(o, true));
                break;
            case 1:
                maskGenAlgorithm = AlgorithmSpec.getInstance(Asn1Sequence.getInstance(o, true));
                break;
            case 2:
                saltLength = AsnInteger.getInstance(o, true);
                break;
            case 3:
                trailerField = AsnInteger.getInstance(o, true);
                break;
            default:
                throw new IllegalArgumentException("unknown tag");
            }
        }
    }


    public AlgorithmSpec getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    public AlgorithmSpec getMaskGenAlgorithm()
    {
        return maskGenAlgorithm;
    }

    /**
     * Returns the plain number, which is 20 when left at the default.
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
    public AsnPrimitive toAsnPrimitive()
    {
        Asn1Parser v = new Asn1Parser(4);

        // Defaults are left out, so equal parameters give the same bytes, and an all-default
        // object encodes as an empty sequence.
        if (!hashAlgorithm.equals(defaultHashAlgorithm))
        {
            v.add(new DerTaggedObject(true, 0, hashAlgorithm));
        }

        if (!maskGenAlgorithm.equals(defaultMaskGenAlgorithm))
        {
            v.add(new DerTaggedObject(true, 1, maskGenAlgorithm));
        }

        if (!saltLength.isEqualTo(defaultSaltLength))
        {
            v.add(new DerTaggedObject(true, 2, saltLength));
        }

        if (!trailerField.isEqualTo(defaultTrailerField))
        {
            v.add(new DerTaggedObject(true, 3, trailerField));
        }

        return new DerSequence(v);
    }
}
