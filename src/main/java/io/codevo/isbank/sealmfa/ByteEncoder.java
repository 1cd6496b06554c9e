/*
 * Contract for a codec between bytes and text: it reports encoded and decoded lengths, encodes or
 * decodes an array range into an OutputStream, and decodes a String, each returning an int.
 */
package io.codevo.isbank.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes and decodes byte arrays.
 */
public interface ByteEncoder
{
    int getEncodedLength(int inputLength);

    int encode(byte[] in, int inOff, int inLen, OutputStream out)
        throws IOException;

    int getDecodedLength(int inputLength);

    int decode(byte[] in, int inOff, int inLen, OutputStream out)
        throws IOException;

    int decode(String data, OutputStream out)
        throws IOException;
}
