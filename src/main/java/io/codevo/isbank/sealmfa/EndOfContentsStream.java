/*
 * Reads the contents of an indefinite-length encoding and stops at the two zero bytes that end it.
 * The stream keeps two bytes of lookahead, so each byte it returns trails the underlying stream by
 * two. When the lookahead is 00 00, reading ends and those two bytes are never passed on. Calling
 * setEofOn00(false) turns this check off.
 */
package io.codevo.isbank.sealmfa;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class EndOfContentsStream
    extends LimitedInputStream
{
    public int _b1;
    public int _b2;
    public boolean _eofOn00 = true;
    public boolean _eofReached = false;

    public EndOfContentsStream(
        InputStream   in,
        int           limit) throws IOException
    {
        super(in, limit);
        _b1 = in.read();
        _b2 = in.read();

        if (_b2 < 0)  // Corrupted stream
        {
            throw new EOFException();
        }

        checkForEof();
    }

    public void setEofOn00(
        boolean eofOn00)
    {
        _eofOn00 = eofOn00;
        checkForEof();
    }

    public final boolean checkForEof()
    {
        if (!_eofReached && _eofOn00)
        {
            if (_b1 == 0x00 && _b2 == 0x00)
            {
                _eofReached = true;
                setParentEofDetect(true);
            }
        }
        return _eofReached;
    }

    public int read()
        throws IOException
    {
        if (checkForEof())
        {
            return -1;
        }
        int b = in.read();
        if (b < 0)
        {
            throw new EOFException();
        }
        // Returns the older lookahead byte and shifts the new byte in. A source that ends before
        // 00 00 throws instead of returning -1.
        int v = _b1;
        _b1 = _b2;
        _b2 = b;
        return v;
    }

    public int read(byte[] b, int off, int len)
        throws IOException
    {
        // The bulk path needs room for the two lookahead bytes plus at least one fresh byte. It
        // skips the 00 00 check, so it is used only when that check is off.
        if (_eofOn00 || len < 3)
        {
            return super.read(b, off, len);
        }
        if (_eofReached)
        {
            return -1;
        }
        int numRead = in.read(b, off + 2, len - 2);
        if (numRead < 0)
        {
            throw new EOFException();
        }

        b[off] = (byte)_b1;
        b[off + 1] = (byte)_b2;
        _b1 = in.read();
        _b2 = in.read();

        if (_b2 < 0)  // Corrupted stream
        {
            throw new EOFException();
        }

        return numRead + 2;
    }
}
