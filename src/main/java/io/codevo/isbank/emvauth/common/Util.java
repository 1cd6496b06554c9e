/*
 * Byte-array helpers for the EMV classes: joining arrays, a BER length encoding that
 * TLV.parseLength reads back, and hex and BCD conversion.
 */
package io.codevo.isbank.emvauth.common;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class Util {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * A null side counts as empty, so two nulls give a zero-length array.
     */
    public static byte[] concat(byte[] a, byte[] b) {
        ByteBuffer buffer = ByteBuffer.allocate((a != null ? a.length : 0) + (b != null ? b.length : 0));
        if (a != null) {
            buffer.put(a);
        }
        if (b != null) {
            buffer.put(b);
        }
        return buffer.array();
    }

    /**
     * Lengths up to 127 take one byte. Longer ones become 0x80 plus the count of significant
     * big-endian bytes, followed by those bytes, so 300 gives 82 01 2C.
     */
    public static byte[] encodeLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Length cannot be negative");
        }
        if (length <= 127) {
            return new byte[]{(byte) length};
        }
        byte[] fourBytes = ByteBuffer.allocate(4).putInt(length).array();
        int i = 0;
        while (i < fourBytes.length && fourBytes[i] == 0) {
            i++;
        }
        byte[] lengthBytes = Arrays.copyOfRange(fourBytes, i, fourBytes.length);
        byte[] result = new byte[(lengthBytes.length + 1)];
        result[0] = (byte) (lengthBytes.length | 128);
        System.arraycopy(lengthBytes, 0, result, 1, lengthBytes.length);
        return result;
    }

    /**
     * Only spaces are removed; an odd digit count makes charAt(i + 1) throw.
     */
    public static byte[] hexToBytes(String string) {
        String string2 = string.replace(" ", "");
        int len = string2.length();
        byte[] data = new byte[(len / 2)];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(string2.charAt(i), 16) << 4) + Character.digit(string2.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Pads the decimal value with zeros to two digits per byte and reads each digit as a nibble,
     * so toBcd(949, 2) gives 09 49. A value with more digits than fit yields a longer array.
     */
    public static byte[] toBcd(int value, int bytes) {
        return hexToBytes(String.format("%0" + (bytes * 2) + "d", new Object[]{Integer.valueOf(value)}));
    }

    /**
     * Output is uppercase digit pairs joined by single spaces with none at the end, 3n - 1 chars
     * for n bytes, with byte i starting at index 3i, as in "9F 02".
     */
    public static char[] toHexChars(byte[] bytes) {
        int i = 0;
        if (bytes == null || bytes.length == 0) {
            return new char[0];
        }
        char[] chars = new char[((bytes.length * 2) + (bytes.length - 1))];
        while (i < bytes.length) {
            chars[(i * 2) + i] = HEX_DIGITS[(bytes[i] & 255) >>> 4];
            chars[(i * 2) + 1 + i] = HEX_DIGITS[bytes[i] & 15];
            if (i < bytes.length - 1) {
                chars[(i * 2) + 2 + i] = ' ';
            }
            i++;
        }
        return chars;
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        if (bytes.length == 0) {
            return "";
        }
        return new String(toHexChars(bytes));
    }
}
