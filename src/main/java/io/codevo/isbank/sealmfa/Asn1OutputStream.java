/*
 * Serializes ASN.1 values as identifier, length and contents bytes onto a wrapped OutputStream. A
 * value is written by handing this stream to the primitive's encode method, which writes back
 * through the writeEncoded, writeLength and tag helpers. writeObject adds a null check and then
 * calls finish, which does nothing in this class. The static helpers predict how many bytes a tag
 * number or a length will take, and createEncoder picks the DER, DL or plain variant over the same
 * underlying stream.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

public class Asn1OutputStream
{
    public OutputStream out;

    public Asn1OutputStream(OutputStream out)
    {
        this.out = out;
    }

    /**
     * Counts identifier bytes. Numbers below 31 fit the one-byte form; larger numbers take a lead
     * byte plus one byte per 7-bit group. For example, 200 shifts to 1 and then to 0, which gives
     * 3.
     */
    public static int encodedTagLength(int tagNo)
    {
        int digits;

        if (tagNo < 0x1f)
        {
            return 1;
        }

        digits = 2;

        while (((tagNo >>>= 7) != 0))
        {
            ++digits;
        }

        return digits;
    }

    /**
     * Writes only the identifier bytes, and nothing at all when encoding is false; the length is
     * written separately, as writeEncodedImplicit does with writeLength.
     */
    public final void writeTagAndLength(boolean encoding, int tagClass, int tagNo)
        throws IOException
    {
        if (encoding)
        {
            if (tagNo < 31)
            {
                // "one byte" output of tagClass | tagNo
                out.write(tagClass | tagNo);
            }
            else
            {
                // Encode the tagNo in multiple bytes of base-128 form
                byte[] stack = new byte[6];
                // The groups are filled from the end, so the lowest 7 bits come last without the
                // continuation bit. For 200: 0x48 goes to index 5, 0x81 to index 4, the lead byte
                // to index 3, and 3 bytes are written. Six slots cover a lead byte plus the five
                // groups of a 32-bit number.
                int pos = 5;
                stack[pos] = (byte)(tagNo & 0x7f);
                while (tagNo > 127)
                {
                    tagNo >>>= 7;
                    stack[--pos] = (byte)(tagNo & 0x7f | 0x80);
                }

                stack[--pos] = (byte)(0x1f | tagClass);

                out.write(stack, pos, 6 - pos);
            }
        }
    }

    public void writeElements(AsnEncodable[] elements)
        throws IOException
    {
        for (AsnEncodable element : elements)
        {
            element.toPrimitive().encode(this, true);
        }
    }

    public void writeElements(AsnPrimitive[] elements)
        throws IOException
    {
        for (AsnPrimitive element : elements)
        {
            element.encode(this, true);
        }
    }

    public DlOutputStream createDlStream()
    {
        return new DlOutputStream(out);
    }

    public DerOutputStream createDerStream()
    {
        return new DerOutputStream(out);
    }

    public void flush()
        throws IOException
    {
        out.flush();
    }

    /**
     * Counts length bytes. Below 128 the short form takes one byte; otherwise it takes a count
     * byte plus one byte per significant octet. For example, 300 shifts to 1 and then to 0, which
     * gives 3.
     */
    public static int encodedLengthLength(int length)
    {
        int digits;

        if (length < 128)
        {
            return 1;
        }

        digits = 2;

        while ((length >>>= 8) != 0)
        {
            ++digits;
        }

        return digits;
    }

    public void close()
        throws IOException
    {
        out.close();
    }

    public void finish()
        throws IOException
    {
    }

    public static int makeTag(boolean constructed, int tagNo)
    {
        return Asn1Lengths.encodingLength(tagNo, constructed ? 1 : 0, tagNo);
    }

    /**
     * Example for 300: 0x2C goes to index 4 and 0x01 to index 3, so the count is 2. Then 0x82 goes
     * to index 2 and three bytes are written. Five slots hold the count byte plus up to four bytes
     * of an int.
     */
    public final void writeLength(int length)
        throws IOException
    {
        if (length >= 128)
        {
            int size = 5;

            byte[] buffer = new byte[size];
            buffer[--size] = (byte)length;
            while (((length >>>= 8) != 0))
            {
                buffer[--size] = (byte)length;
            }

            // long form: first byte holds the number of following length bytes
            int count = buffer.length - size;
            buffer[--size] = (byte)(0x80 | count);

            out.write(buffer, size, buffer.length - size);
        }
        else
        {
            out.write(length);
        }
    }

    public static Asn1OutputStream create(OutputStream output)
    {
        return new Asn1OutputStream(output);
    }

    /**
     * The names are matched exactly and with case. Any other name falls back to the plain stream,
     * and a null name fails in equals.
     */
    public static Asn1OutputStream createEncoder(OutputStream output, String encoding)
    {
        if (encoding.equals("DER"))
        {
            return new DerOutputStream(output);
        }
        else if (encoding.equals("DL"))
        {
            return new DlOutputStream(output);
        }
        else
        {
            return new Asn1OutputStream(output);
        }
    }

    public void encode(AsnPrimitive p, boolean withID)
        throws IOException
    {
        p.encode(this, withID);
    }

    /**
     * A null argument raises IOException and nothing is written; otherwise the object is encoded
     * with its identifier and then finish runs.
     */
    public final void writeObject(AsnEncodable obj)
        throws IOException
    {
        if (obj != null)
        {
            this.encode(obj.toPrimitive(), true);
            this.finish();
        }
        else
        {
            throw new IOException("null object detected");
        }
    }

    public final void writeObject(AsnPrimitive p)
        throws IOException
    {
        if (p != null)
        {
            this.encode(p, true);
            this.finish();
        }
        else
        {
            throw new IOException("null object detected");
        }
    }

    public final void writeOptionalByte(boolean b, int element)
        throws IOException
    {
        if (b)
        {
            out.write(element);
        }
    }

    public final void writeByte(int b)
        throws IOException
    {
        out.write(b);
    }

    public final void write(byte[] bytes, int off, int len)
        throws IOException
    {
        out.write(bytes, off, len);
    }

    public final void writeEncoded(boolean withTag, int b, byte bytes)
        throws IOException
    {
        writeOptionalByte(withTag, b);
        writeLength(1);
        out.write(bytes);
    }

    public final void writeEncoded(boolean withTag, int b, byte[] bs)
        throws IOException
    {
        writeOptionalByte(withTag, b);
        writeLength(bs.length);
        out.write(bs, 0, bs.length);
    }

    public final void writeEncoded(boolean withTag, int b, byte[] bs, int off, int len)
        throws IOException
    {
        writeOptionalByte(withTag, b);
        writeLength(len);
        out.write(bs, off, len);
    }

    /**
     * The declared length counts the leading byte as well. For example, len 3 gives length 4,
     * followed by the byte and then the 3 array bytes.
     */
    public final void writeEncoded(boolean withTag, int b, byte first, byte[] bs, int off, int len)
        throws IOException
    {
        writeOptionalByte(withTag, b);
        writeLength(1 + len);
        out.write(first);
        out.write(bs, off, len);
    }

    public final void writeEncoded(boolean withTag, int b, byte[] bs, int off, int len, byte last)
        throws IOException
    {
        writeOptionalByte(withTag, b);
        writeLength(len + 1);
        out.write(bs, off, len);
        out.write(last);
    }

    // write out an encoding with an implicit tag.
    public final void writeEncodedImplicit(boolean withTag, int b, int tagNo, byte[] bs)
        throws IOException
    {
        // Unlike the writeEncoded forms, which write a single identifier byte, this path can write
        // a multi-byte tag number.
        writeTagAndLength(withTag, b, tagNo);
        writeLength(bs.length);
        out.write(bs, 0, bs.length);
    }

    // indefinite-length form, terminated by two zero bytes
    public final void writeIndef(boolean withTag, int b, AsnEncodable[] v)
        throws IOException
    {
        writeOptionalByte(withTag, b);
        // The 0x80 byte sits where the length goes and carries no count, so a reader finds the end
        // only through the two zero bytes written after the elements.
        out.write(0x80);
        writeElements(v);
        out.write(0x00);
        out.write(0x00);
    }
}
