/*
 * Holds two package-private EncryptedString constants, created once when the class loads.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeysH2 {
    static final EncryptedString encodedA = new EncryptedString<>("PYzAfh0pCsKuHCwIaSupOKO7ZuwdSSI6dU9hJCk=", 0);
    static final EncryptedString encodedB = new EncryptedString<>("dGldfFTMl8Dn+bUoLMo4O+4N99QasaQtcqz1BmMx/nkJ", 0);
}
