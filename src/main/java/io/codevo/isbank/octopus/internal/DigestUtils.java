package io.codevo.isbank.octopus.internal;

import android.util.Base64;

import java.security.MessageDigest;

/**
 * Digest helpers. Every digest method catches any Throwable, including an unavailable algorithm,
 * and returns null.
 */
public final class DigestUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String digestBase64N(byte[] source) {
        try {
            // NO_WRAP keeps the Base64 output on a single line.
            return Base64.encodeToString(MessageDigest.getInstance((String) StringKeys.digestAlgorithmN.decrypt()).digest(source), Base64.NO_WRAP);
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Produces uppercase hex, two characters per byte. Masking with 0xFF before the shift keeps
     * negative bytes in table range, so byte -1 gives "FF".
     */
    public static String toHex(byte[] source) {
        char[] chars = new char[(source.length * 2)];
        for (int i = 0; i < source.length; i++) {
            byte aByte = source[i];
            int i2 = i * 2;
            chars[i2] = HEX_DIGITS[(aByte & 0xFF) >>> 4];
            chars[i2 + 1] = HEX_DIGITS[aByte & 15];
        }
        return new String(chars);
    }

    public static String digestBase64L(byte[] source) {
        try {
            return Base64.encodeToString(MessageDigest.getInstance((String) StringKeys.digestAlgorithmL.decrypt()).digest(source), Base64.NO_WRAP);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static String digestHexN(byte[] source) {
        try {
           // toHex produces uppercase, so the result is lowercased here.
           return toHex(MessageDigest.getInstance((String) StringKeys.digestAlgorithmN.decrypt()).digest(source)).toLowerCase();
        } catch (Throwable unused) {
            return null;
        }
    }

    public static String digestBase64M(byte[] source) {
        try {
            return Base64.encodeToString(MessageDigest.getInstance((String) StringKeys.digestAlgorithmM.decrypt()).digest(source), Base64.NO_WRAP);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static String digestHexM(byte[] source) {
        try {
            return toHex(MessageDigest.getInstance((String) StringKeys.digestAlgorithmM.decrypt()).digest(source)).toLowerCase();
        } catch (Throwable unused) {
            return null;
        }
    }
}
