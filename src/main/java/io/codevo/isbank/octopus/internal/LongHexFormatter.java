/*
 * Formats a long as 16 hex digits, returning a fixed all-zero string for 0 instead of filling a
 * pooled buffer.
 */
package io.codevo.isbank.octopus.internal;

public class LongHexFormatter {

    public static String zeroHex() {
        return "0000000000000000";
    }

    public static String toHex(long value) {
        if (value == 0) return zeroHex();
        char[] buf = CharBufferPool.acquireCharBuffer(16);
        HexEncoder.appendHexLong(value, buf, 0);
        return new String(buf, 0, 16);
    }

}
