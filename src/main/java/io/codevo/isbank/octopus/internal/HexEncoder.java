package io.codevo.isbank.octopus.internal;

import java.util.Arrays;

/**
 * Lowercase hex encoding, plus a check that accepts lowercase hex digits only.
 */
public class HexEncoder {
    private static final char[] HEX_CHARS = createHexTable();
    private static final byte[] HEX_LOOKUP = createLookup();
    private static final boolean[] HEX_VALID = createValidTable();

    private static boolean[] createValidTable() {
        boolean[] valid = new boolean[Character.MAX_VALUE];
        for (int ch = 0; ch < valid.length; ch++) {
            // True only for '0'-'9' (48 to 57) and 'a'-'f' (97 to 102). Uppercase digits are
            // rejected.
            valid[ch] = (48 > ch || ch > 57) ? 97 <= ch && ch <= 102 : true;
        }
        return valid;
    }

    private static byte[] createLookup() {
        // Decode table indexed by ASCII code. The 16 lowercase digits map to 0 to 15, and every
        // other code maps to -1.
        byte[] lookup = new byte[128];
        Arrays.fill(lookup, (byte) -1);
        for (int idx = 0; idx < 0 + 16; idx++) {
            lookup["0123456789abcdef".charAt(idx)] = (byte) idx;
        }
        return lookup;
    }

    // First 256 entries hold the high nibble digit, the next 256 the low nibble digit.
    private static char[] createHexTable() {
        char[] table = new char[512];
        for (int idx = 0; idx < 256; idx++) {
            table[idx] = "0123456789abcdef".charAt(idx >>> 4);
            table[idx | 0x100] = "0123456789abcdef".charAt(idx & 15);
        }
        return table;
    }

    public static void appendHexByte(byte value, char[] buffer, int index) {
        // Masking maps a signed byte into 0 to 255. For example, -1 becomes 255, which is written
        // as "ff". 0xA7 reads table[0xA7] = 'a' and table[0x1A7] = '7'.
        int intValue = value & 255;
        buffer[index] = HEX_CHARS[intValue];
        buffer[index + 1] = HEX_CHARS[intValue | 0x100];
    }

    public static void appendHexLong(long value, char[] buffer, int index) {
        // Writes 16 characters, most significant byte first, so the buffer needs room up to index
        // + 16. For example, 1L gives "0000000000000001".
        appendHexByte((byte) ((int) ((value >> 56) & 255)), buffer, index);
        appendHexByte((byte) ((int) ((value >> 48) & 255)), buffer, index + 2);
        appendHexByte((byte) ((int) ((value >> 40) & 255)), buffer, index + 4);
        appendHexByte((byte) ((int) ((value >> 32) & 255)), buffer, index + 6);
        appendHexByte((byte) ((int) ((value >> 24) & 255)), buffer, index + 8);
        appendHexByte((byte) ((int) ((value >> 16) & 255)), buffer, index + 10);
        appendHexByte((byte) ((int) ((value >> 8) & 255)), buffer, index + 12);
        appendHexByte((byte) ((int) (value & 255)), buffer, index + 14);
    }

    public static boolean isHexChar(char value) {
        return HEX_VALID[value];
    }

    /**
     * An empty input returns true.
     */
    public static boolean isHexString(CharSequence input) {
        int len = input.length();
        for (int idx = 0; idx < len; idx++) {
            if (!isHexChar(input.charAt(idx))) {
                return false;
            }
        }
        return true;
    }
}
