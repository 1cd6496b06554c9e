package com.mirabex.parakod.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the given secret's UTF-8 bytes as the key (16 bytes: AES-128): decrypt takes a Base64
 * text and gives the plain text, or null when it can't be decrypted with this key.
 */
public class SimpleEncryption {
    private final SecretKeySpec key;

    public SimpleEncryption(String secretKey) {
        key = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            L.logException(e);
            return null;
        }
    }
}
