/*
 * Encodes ASN.1 NULL: a tag with no content bytes. INSTANCE is one shared object, since all NULL
 * values are alike.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;

public class NullEncoding extends EncodableBase
{
    public static final byte[] EMPTY_CONTENT = new byte[0];

    public static final NullEncoding INSTANCE = new NullEncoding();

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException
    {
        // 5 is the ASN.1 universal tag for NULL
        out.writeEncoded(withTag, 5, EMPTY_CONTENT);
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        // The content is always empty, so only the optional tag byte and the length field for 0
        // count.
        return 0
            + (withTag ? 1 : 0)
            + Asn1OutputStream.encodedLengthLength(0);
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }
}
