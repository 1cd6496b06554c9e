package io.codevo.isbank.octopus.internal;

final class EncodedConstantsE {
    static final EncryptedString cipherText1 = new EncryptedString<>("sNrGfZB/DMEjSig1/WC5PCu+T+esTDY34xRm", 0);
}
