package io.codevo.isbank.octopus.internal;

/**
 * Encoded string constant, readable only after decoding.
 */
final class EncodedConstantsD3 {

    static final EncryptedString encodedA = new EncryptedString<>("f29CBF/KiLjs/7V7MewrUvNC7rE=",0);
}
