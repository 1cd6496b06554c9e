package io.codevo.isbank.sealmfa;

/**
 * Lower-case hex into a char buffer (written from UuidFormat, which renders UUIDs without dashes).
 */
public final class HexEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    /** Writes the 16 hex digits of value, most significant first, at offset. */
    public static void encodeLong(long value, char[] buf, int offset) {
        for (int i = 15; i >= 0; i--) {
            buf[offset + i] = DIGITS[(int) (value & 0xF)];
            value >>>= 4;
        }
    }

    /** Writes the first length bytes as two hex digits each from the buffer's start. */
    public static void encodeBytes(byte[] bytes, char[] buf, int length) {
        for (int i = 0; i < length; i++) {
            buf[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
            buf[2 * i + 1] = DIGITS[bytes[i] & 0xF];
        }
    }

    public static boolean isHexString(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
