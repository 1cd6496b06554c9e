/*
 * Formats a 128-bit identifier as 32 hex characters without hyphens, from either two longs or a
 * byte array, and checks strings in that form. Both builders fill a cached char buffer and then
 * copy it into a new String. Zero input, or byte input that is null or shorter than 16 bytes,
 * gives the all-zero string, and isValid rejects that string.
 */
package io.codevo.isbank.sealmfa;

public class UuidFormat {
    public final static int BYTE_LENGTH = 16;
    public final static int HALF_LENGTH = 32;
    public final static String NIL_STRING = "00000000000000000000000000000000"; // 32 * '0'

    public static String fromLongs(long mostSigBits, long leastSigBits) {
        // Java provides zero-values for primitives -> no need to check for null
        if (mostSigBits == 0L && leastSigBits == 0L) {
            // return immutable Constant
            return NIL_STRING;
        }
        char[] buf = CharBufferCache.getBuffer(HALF_LENGTH);
        HexEncoder.encodeLong(mostSigBits, buf, 0);
        // A long fills 16 hex characters, so the low half starts at offset 16 and the two halves
        // end at 32.
        HexEncoder.encodeLong(leastSigBits, buf, BYTE_LENGTH);
        return new String(buf, 0, HALF_LENGTH);
    }

    public static String fromBytes(byte bytes[]) {
        if (bytes == null || bytes.length < BYTE_LENGTH) {
            return NIL_STRING;
        }
        char[] buf = CharBufferCache.getBuffer(HALF_LENGTH);
        HexEncoder.encodeBytes(bytes, buf, BYTE_LENGTH);
        return new String(buf, 0, HALF_LENGTH);
    }

    public static int stringLength() {
        return HALF_LENGTH;
    }

    public static String nilString() {
        return NIL_STRING;
    }

    public static boolean isValid(CharSequence uuidString) {
        return uuidString != null
                && uuidString.length() == HALF_LENGTH
                && !NIL_STRING.contentEquals(uuidString)
                && HexEncoder.isHexString(uuidString);
    }

}
