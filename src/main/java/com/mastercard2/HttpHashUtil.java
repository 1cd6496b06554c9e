package com.mastercard2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * Signs the bank's requests as the payment hub signs its own: addHashHeaders adds ClientId, a
 * TimeStamp in whole seconds and Hash, the Base64 SHA-256 of "android" + hashKey + timestamp,
 * which the server rebuilds in the same order.
 */
public final class HttpHashUtil {
    /** The key the server gave this device; the caller restores it from the preferences. */
    public static String hashKey;

    private HttpHashUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addHashHeaders(Map headers) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String data = "android" + hashKey + timestamp;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
            headers.put("ClientId", "android");
            headers.put("TimeStamp", timestamp);
            headers.put("Hash", Base64.encodeToString(hash, Base64.DEFAULT).trim());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
