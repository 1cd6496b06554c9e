/*
 * Wraps a byte array through ByteContainer; the one-argument constructor passes copy as true.
 */
package io.codevo.isbank.sealmfa;

public class ByteBlock extends ByteContainer {

    public ByteBlock(byte[] a) {
        this(a, true);
    }

    public ByteBlock(byte[] a, boolean copy) {
        super(a, copy);
    }

}
