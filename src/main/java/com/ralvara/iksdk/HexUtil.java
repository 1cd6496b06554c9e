package com.ralvara.iksdk;

import java.util.Locale;

/**
 * Hex conversion of APDUs and tag ids. {@link #decode} is where the library's hidden literals go
 * through; the literals in this tree are blanked and this copy holds no text and decodes nothing.
 */
public final class HexUtil {
    private HexUtil() {
    }

    /** Decodes nothing: returns an empty string. */
    public static String decode(String encoded) {
        return "";
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] toBytes(String hex) {
        int len = hex.length();
        byte[] out = new byte[len / 2];
        for (int i = 0; i < len - 1; i += 2) {
            out[i / 2] = (byte) Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return out;
    }
}
