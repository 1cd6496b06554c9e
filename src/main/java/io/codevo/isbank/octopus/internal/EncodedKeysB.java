package io.codevo.isbank.octopus.internal;

/**
 * Package-private encoded constants. Their plain values are obtained only through decrypt().
 */
final class EncodedKeysB {

    static final EncryptedString key1 = new EncryptedString<>("9svQ5dZuGlllWzKUu26fpHv7eljRHie0tTh8l7TPJ8SPCPXfE/Bu", 0);

    static final EncryptedString key2 = new EncryptedString<>("GI11/zgov0OLHZ+/RDsSuoCslk04XYz6V16Rgh3Q2A==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyA = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyB = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyC = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyD = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyE = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyF = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyG = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyH = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue keyI = HiddenValue.EMPTY;
}
