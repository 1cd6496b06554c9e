package io.codevo.isbank.sealmfa;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds its bytes as given. Equality, hash and encoding all use only these bytes, under universal
 * tag 26.
 */
public abstract class VisibleString
    extends AsnPrimitive
    implements OctetStringAccess
{
    // 26 is the ASN.1 universal tag for VisibleString
    public static final AsnTypeTag TYPE = new AsnTypeTag(VisibleString.class, 26)
    {
        @Override
        public AsnPrimitive fromImplicitPrimitive(OctetStringPrimitive octetString)
        {
            return VisibleString.createPrimitive(octetString.getOctets());
        }
    };

    public final byte[] contents;

    /**
     * With clone false the caller's array is kept as is, so later changes to that array show
     * through this string.
     */
    public VisibleString(byte[] enc, boolean clone)
    {
        this.contents = clone ? ArrayUtil.copyBytes(enc) : enc;
    }

    public VisibleString(String text)
    {
        this.contents = TextCodec.encode(text);
    }

    /**
     * Keeps the passed array without copying, so the caller must not change it afterwards.
     */
    public static VisibleString createPrimitive(byte[] enc)
    {
        return new OctetPrimitive(enc, false);
    }

    /**
     * return a VisibleString from the passed in object.
     *
     * @param obj a VisibleString or an object that can be converted into one.
     * @exception IllegalArgumentException if the object cannot be converted.
     * @return a VisibleString instance, null if obj is null.
     */
    public static VisibleString getInstance(Object obj)
    {
        // A null argument yields null rather than an exception.
        if (obj == null || obj instanceof VisibleString)
        {
            return (VisibleString)obj;
        }
        else if (obj instanceof AsnEncodable)
        {
            // An encodable whose primitive form is some other type falls through to the
            // IllegalArgumentException below.
            AsnPrimitive primitive = ((AsnEncodable)obj).toPrimitive();
            if (primitive instanceof VisibleString)
            {
                return (VisibleString)primitive;
            }
        }
        else if (obj instanceof byte[])
        {
            // Any parse or cast failure on raw bytes is rethrown as IllegalArgumentException with
            // the cause's text.
            try
            {
                return (VisibleString)TYPE.fromPrimitive(fromBytes((byte[])obj));
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }

        throw new IllegalArgumentException(KeyPrefixer.prefixWithClassName(obj, "illegal object in getInstance: "));
    }

    /**
     * Return an VisibleString from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly tagged, false otherwise.
     * @exception IllegalArgumentException if the object held by the tagged object cannot be converted.
     * @return a VisibleString instance.
     */
    public static VisibleString getInstance(
        TaggedInput obj,
        boolean             explicit)
    {
        return (VisibleString)TYPE.getTagged(obj, explicit);
    }

    /**
     * return the contents as a string
     */
    @Override
    public String toString()
    {
        return TextCodec.decode(contents);
    }

    /**
     * @return the contents of this string as a plain String
     */
    @Override
    public final String getString()
    {
        return TextCodec.decode(contents);
    }

    public final byte[] getOctets()
    {
        // Returns a copy; changing it leaves this string unchanged.
        return ArrayUtil.copyBytes(contents);
    }

    @Override
    public final int hashCode()
    {
        // Hash over the same bytes asn1Equals compares, so equal strings hash equally.
        return ArrayUtil.hashBytes(contents);
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive asn1Primitive)
    {
        if (!(asn1Primitive instanceof VisibleString))
        {
            return false;
        }

        VisibleString that = (VisibleString)asn1Primitive;
        
        return Arrays.equals(this.contents, that.contents);
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        int contentsLength = contents.length;
        // Counts a tag byte only when withTag is true.
        return LengthCalculator.calculateLength(contentsLength, withTag ? 1 : 0, contentsLength);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean asn1Encoding)
        throws IOException
    {
        out.writeEncoded(asn1Encoding, 26, contents);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }
}
