/*
 * Wraps a ByteSource; each readObject call builds a new AsnReader over the bytes the source's
 * getBytes returns. toAsnPrimitive calls readObject and rethrows any IOException as the unchecked
 * ParsingException2, keeping its message and cause.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reusable parser class for byte streams.
 */
public class ByteStreamParser
    implements ObjectParser
{
    /**
     * getInputStream returns this same source, so reads through that stream and getBytes use one
     * shared object.
     */
    public ByteSource IS;

    public ByteStreamParser(ByteSource parseStream)
    {

        this.IS = parseStream;
    }

    @Override
    public AsnPrimitive readObject()
        throws IOException
    {
        return new AsnReader(IS.getBytes());
    }

    @Override
    public InputStream getInputStream()
    {
        return IS;
    }

    @Override
    public AsnPrimitive toAsnPrimitive()
    {
        try
        {
            return readObject();
        }
        catch (IOException e)
        {
            throw new ParsingException2("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
