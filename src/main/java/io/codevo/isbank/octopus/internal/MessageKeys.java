package io.codevo.isbank.octopus.internal;

/**
 * Message texts are held as ciphertext and turned into text only through decrypt() at use.
 */
final class MessageKeys {
    static final EncryptedString messageA = new EncryptedString<>("emApfVrF48Hp8NMAItxB", 0);
    static final EncryptedString messageB = new EncryptedString<>("DWD4VC3FMuie8B4AVcOdE5cEet8K9gIeXKVOZwk5WFM14oM=", 0);
    static final EncryptedString messageC = new EncryptedString<>("WIHTJXgkGZnLEWhxACK2YsLleY02dhVJXhMuFkfCMi0iXug2+Ol27p91QhULO6shz6RmmzZlAEE6fkd+Z/5XExNl3weR6Wn5zXxERhY9sG8=", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> idKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> unavailableMessage = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> unsupportedSdkMessage = HiddenValue.EMPTY;
}
