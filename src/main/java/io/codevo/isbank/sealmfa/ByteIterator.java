package io.codevo.isbank.sealmfa;

/**
 * A two-way iterator over byte values (0..255) that knows its position.
 */
public abstract class ByteIterator implements IntEnumerator {

    public abstract long getIndex();

    /**
     * Copies up to len values from the current position into b at off and returns how many were
     * copied.
     */
    public int nextBytes(final byte[] b, final int off, final int len) {
        int count = 0;
        while (count < len && hasNext()) {
            b[off + count] = (byte) next();
            count++;
        }
        return count;
    }
}
