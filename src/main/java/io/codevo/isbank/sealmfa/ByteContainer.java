package io.codevo.isbank.sealmfa;

/**
 * Holds a block of bytes, either a copy of the given array or the array itself.
 */
public class ByteContainer {

    protected final byte[] bytes;

    public ByteContainer(byte[] a, boolean copy) {
        bytes = copy ? a.clone() : a;
    }
}
