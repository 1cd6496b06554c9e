package io.codevo.isbank.sealmfa;

import java.io.IOException;

public class ObjectStreamParser
    implements StreamParser
{
    public EncodedSource source;

    public ObjectStreamParser(EncodedSource source)
    {
        this.source = source;
    }

    /**
     * Read the next object.
     *
     * @return AsnPrimitive containing object read.
     * @throws IOException on a parsing error.
     */
    @Override
    public AsnPrimitive readObject()
        throws IOException
    {
        // Builds a new Asn1StreamParser from the source bytes on each call. readObjectBody, by
        // contrast, reads from the source directly.
        return createParser(source);
    }

    /**
     * Read the next object from the source.
     *
     * @return AsnEncodable containing object read.
     * @throws IOException on a parsing error.
     */
    @Override
    public AsnEncodable readObjectBody()
        throws IOException
    {
        return source.readObject();
    }


    /**
     * Return the current parsed object as an AsnPrimitive.
     *
     * @return an AsnPrimitive
     */
    @Override
    public AsnPrimitive toAsnPrimitive()
    {
        try
        {
            return readObject();
        }
        catch (IOException e)
        {
            // Rethrown unchecked, since toAsnPrimitive cannot throw IOException.
            throw new ParsingException2(e.getMessage(), e);
        }
    }

    /**
     * Static, so any EncodedSource can be parsed without an instance of this class.
     */
    public static Asn1StreamParser createParser(EncodedSource width)
        throws IOException
    {
        return new Asn1StreamParser(width.getBytes());
    }
}
