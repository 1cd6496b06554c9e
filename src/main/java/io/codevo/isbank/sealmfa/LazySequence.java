/*
 * Holds a sequence as its raw encoded contents and decodes them into elements only when they are
 * first needed. Each accessor that needs elements calls parse. Parse fills the inherited elements
 * array and then clears encoded, so a null encoded also means the sequence is parsed. While the
 * sequence is unparsed, encode, encodedLength and getObjects work from the raw bytes without
 * decoding. After parsing, they rebuild a DerSequence from the elements.
 */
package io.codevo.isbank.sealmfa;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public class LazySequence
    extends Asn1Sequence
{
    public byte[] encoded;

    public LazySequence(byte[] encoded)
        throws IOException
    {
        if (encoded == null)
        {
            throw new NullPointerException("'encoded' cannot be null");
        }

        this.encoded = encoded;
    }

    public int hashCode()
    {
        // Parsing first fills elements before the inherited hash runs.
        parse();

        return super.hashCode();
    }

    public Iterator<AsnEncodable> iterator()
    {
        parse();

        return new ArrayUtil.ElementIterator<AsnEncodable>(elements);
    }

    public int size()
    {
        parse();

        return elements.length;
    }

    public AsnEncodable[] toArray()
    {
        parse();

        // Returns the internal array itself; toArrayCopy is the form that copies it.
        return elements;
    }

    public final synchronized byte[] getEncoded()
    {
        return encoded;
    }

    public final synchronized void parse()
    {
        if (encoded != null)
        {
            byte[] enc = encoded;
            Asn1InputStream asn1In = new Asn1InputStream(new ByteArrayInputStream(enc), enc.length, true);
            try
            {
                Asn1Parser p = asn1In.createParser();
                asn1In.close();
                elements = p.readElements();
                // Clearing the bytes marks the sequence as parsed, so later calls skip decoding
                // and getEncoded returns null.
                encoded = null;
            }
            catch (IOException e)
            {
                // this should never happen as we are looking at in-memory object.
                throw new ParsingException2("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override
    public AsnPrimitive toDerObject()
    {
        parse();

        return new DerObjectWrapper(elements, false);
    }

    @Override
    public AsnPrimitive toDlObject()
    {
        parse();

        return new DerSequence(elements, false);
    }

    @Override
    public Asn1Tagged getParameters() {
        // Each of these getters goes through toDlObject, so calling any of them parses the
        // sequence first.
        return ((Asn1Sequence)toDlObject()).getParameters();
    }

    @Override
    public Asn1Type getAlgorithm() {
        return ((Asn1Sequence)toDlObject()).getAlgorithm();
    }

    @Override
    public Asn1Key getKeyAlgorithm() {
        return ((Asn1Sequence)toDlObject()).getKeyAlgorithm();
    }

    @Override
    public Asn1Primitive getPublicKey() {
        return ((Asn1Sequence)toDlObject()).getPublicKey();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withId)
        throws IOException
    {
        byte[] enc;
        // The field is read under the lock because parse can clear it; the local copy keeps the
        // branch below consistent.
        synchronized (this)
        {
            enc = encoded;
        }
        if (enc != null)
        {
            // constructed SEQUENCE tag
            out.writeEncoded(withId, 48, enc);
            return;
        }

        (new DerSequence(elements, false)).encode(out, withId);
    }

    @Override
    public int encodedLength(boolean withTag)
        throws IOException
    {
        byte[] enc;
        synchronized (this)
        {
            enc = encoded;
        }
        if (enc != null)
        {
            int contentsLength = enc.length;

            return Asn1Lengths.encodingLength(contentsLength, withTag ? 1 : 0, contentsLength);
        }

        return new DerSequence(elements, false).encodedLength(withTag);
    }

    @Override
    public AsnEncodable getObjectAt(int index)
    {
        parse();

        return elements[index];
    }

    @Override
    public Enumeration getObjects()
    {
        byte[] enc = getEncoded();

        // While the sequence is unparsed, this enumerates the raw bytes without parsing them;
        // otherwise it uses the inherited enumeration over the elements.
        if (enc != null)
        {
            return new ByteArrayEnumeration(enc);
        }

        return super.getObjects();
    }

    @Override
    public AsnEncodable[] toArrayCopy() {
        parse();
        return Asn1Parser.copyElements(elements);
    }
}
