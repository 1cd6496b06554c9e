/*
 * Maps each position yielded by a source iterator to the byte at that index of an array and
 * returns it as an unsigned value. Movement, lookahead and the reported index all come from the
 * source, so this iterator keeps no state of its own.
 */
package io.codevo.isbank.sealmfa;

import java.util.NoSuchElementException;

public final class IndexedByteIterator extends ByteIterator {

    public final ByteIterator source;
    public final byte[] bytes;

    public IndexedByteIterator(ByteIterator source, byte[] bytes) {
        this.source = source;
        this.bytes = bytes;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int next() throws NoSuchElementException {
        // Masking with 0xff turns the signed byte into 0 to 255; for example, a stored -1 comes
        // back as 255. An index outside the array throws ArrayIndexOutOfBoundsException.
        return bytes[source.next()] & 0xff;
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public int previous() throws NoSuchElementException {
        return bytes[source.previous()] & 0xff;
    }

    @Override
    public int peekNext() throws NoSuchElementException {
        return bytes[source.peekNext()] & 0xff;
    }

    @Override
    public int peekPrevious() throws NoSuchElementException {
        return bytes[source.peekPrevious()] & 0xff;
    }

    @Override
    public long getIndex() {
        return source.getIndex();
    }
}
