/*
 * Wraps a byte array as an ASN.1 primitive with tag 12, converting between bytes and text through
 * TextCodec. Instances come from the String or byte[] constructors, from fromBytes, or from the
 * getInstance overloads, which route raw encodings or tagged input through TYPE_PARSER. asn1Equals
 * and hashCode both depend only on the octets.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetStringBase extends AsnPrimitive implements OctetStringAccess {
    /**
     * This parser handles tag 12, the same tag encode writes. A value read back through
     * fromImplicitPrimitive gets its content bytes via fromBytes.
     */
    public static final AsnTypeTag TYPE_PARSER = new AsnTypeTag(OctetStringBase.class, 12) {
        @Override
        public AsnPrimitive fromImplicitPrimitive(AsnReader reader) {
            return OctetStringBase.fromBytes(reader.getOctets());
        }
    };
    public OctetStringBase(
            String encodedText) {
        this(TextCodec.encode(encodedText), false);
    }

    public static OctetStringBase fromBytes(byte[] bytes) {
        return new DefiniteOctetString(bytes, false);
    }

    public final byte[] octets;

    public static OctetStringBase getInstance(Object obj) {
        // Null comes back as null, because casting null succeeds. An AsnEncodable whose primitive
        // is not an OctetStringBase falls through to the final throw.
        if (obj instanceof OctetStringBase || obj == null) {
            return (OctetStringBase) obj;
        } else if (obj instanceof AsnEncodable) {
            AsnPrimitive primitive = ((AsnEncodable) obj).toAsn1Primitive();
            if (primitive instanceof OctetStringBase) {
                return (OctetStringBase) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                // Any parse or cast failure, including a ClassCastException from a different
                // primitive, becomes an IllegalArgumentException carrying the cause's text.
                return (OctetStringBase) TYPE_PARSER.checkedCast(AsnPrimitive.fromByteArray((byte[]) obj));
            } catch (Exception e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }

        throw new IllegalArgumentException(KeyPrefixer.prefix(obj,"illegal object in getInstance: "));
    }
    public OctetStringBase(byte[] octets, boolean copyText) {
        // With copyText false, the field holds the caller's array itself, so later writes to that
        // array change this value and its hash. fromBytes and the String constructor both pass
        // false.
        this.octets = copyText ? ArrayUtil.clone(octets) : octets;
    }

    @Override
    public final int hashCode() {
        return ArrayUtil.hashCode(this.octets);
    }

    @Override
    public String toString() {
        return this.getEncodedText();
    }

    @Override
    public final String getEncodedText() {
        return TextCodec.decode(this.octets);
    }

    public static OctetStringBase getInstance(TaggedInput taggedInput, boolean explicit) {
        return (OctetStringBase) TYPE_PARSER.getContextInstance(taggedInput, explicit);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive primitiveObject) {
        if (!(primitiveObject instanceof OctetStringBase)) {
            return false;
        } else {
            OctetStringBase that = (OctetStringBase) primitiveObject;
            return Arrays.equals(this.octets, that.octets);
        }
    }

    @Override
    public final int encodedLength(boolean explicit) {
        int octetStringLength = this.octets.length;
        // For a 5-byte value encoded explicitly, the call is lengthOf(5, 1, 5); the middle
        // argument is 0 when not explicit.
        return  LengthCalculator.lengthOf(octetStringLength, explicit ? 1 : 0, octetStringLength);
    }

    @Override
    public final void encode(Asn1OutputStream asn1Out, boolean explicit) throws IOException {
        asn1Out.writeEncoded(explicit, 12, this.octets);
    }
}
