/*
 * Exposes a ByteIterator as an InputStream, signalling end of data with -1 once hasNext is false.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;
import java.io.InputStream;

public final class ByteIteratorInputStream extends InputStream {

    public final ByteIterator bytes;

    public ByteIteratorInputStream(final ByteIterator bytes) {
        this.bytes = bytes;
    }

    @Override
    public int read() throws IOException {
        return bytes.hasNext() ? bytes.next() : -1;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        // The InputStream contract requires 0 for a zero-length request, so this check comes
        // before the end-of-data check; read(b, 0, 0) yields 0 even when exhausted.
        if (len == 0) {
            return 0;
        }
        if (!bytes.hasNext()) {
            return -1;
        }

        return bytes.nextBytes(b, off, len);
    }
}
