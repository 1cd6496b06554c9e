/*
 * Package-private holder of a single static EncryptedString built from a literal and 0.
 */
package io.codevo.isbank.octopus.internal;

final class ApiKeysHidden {
    static final EncryptedString encryptedKeyA =
            new EncryptedString<>("wL5nMuAbrY5TLpJGmB0CdVq3y43rZA==", 0);
}
