/*
 * Public holder of one static EncryptedString constant built from a fixed literal and 0.
 */
package io.codevo.isbank.octopus.internal;

public final class ApiKeysMinor {
    public static final EncryptedString encryptedKeyA =
            new EncryptedString<>("f6q5s18Pcw/sOkzgBimYxMPDS1kcLQ==", 0);
}
