package io.codevo.isbank.octopus.internal;

/**
 * Package-private encoded constants. Their plain values are obtained only through decrypt().
 */
final class EncodedKeysB {

    static final EncryptedString key1 = new EncryptedString<>("9svQ5dZuGlllWzKUu26fpHv7eljRHie0tTh8l7TPJ8SPCPXfE/Bu", 0);

    static final EncryptedString key2 = new EncryptedString<>("GI11/zgov0OLHZ+/RDsSuoCslk04XYz6V16Rgh3Q2A==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyA = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyB = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyC = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyD = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyE = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyF = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyG = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyH = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyI = HiddenValue.EMPTY;
}
