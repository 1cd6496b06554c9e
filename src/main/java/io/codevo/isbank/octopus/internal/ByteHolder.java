/*
 * Two mutable byte array slots that keep array references without copying them.
 */
package io.codevo.isbank.octopus.internal;

public class ByteHolder {

    private byte[] first;
    private byte[] second;


    public void setFirst(byte[] first) {
        this.first = first;
    }

    public byte[] getFirst() {
        return first;
    }

    public void setSecond(byte[] second) {
        this.second = second;
    }

}
