/*
 * Holds three EncryptedString constants that ConfigUpdateHandler decodes as the names of the int
 * priority, string state id and boolean fallback fields it reads.
 */
package io.codevo.isbank.octopus.internal;

final class StoreKeys {
    static final EncryptedString key = new EncryptedString<>("Z3f+RUfSNPn05wonP9aAGNtcSPBd", 0);
    static final EncryptedString key2 = new EncryptedString<>("VmUcJHbA1pjF9etXA9F8bMxPuJo=", 0);
    static final EncryptedString key3 = new EncryptedString<>("n2Wxmb/AeyUM9V7r28DczhNyBiOlplT/0aAW4Q==", 0);
}
