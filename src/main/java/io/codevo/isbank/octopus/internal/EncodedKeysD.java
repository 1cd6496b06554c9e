package io.codevo.isbank.octopus.internal;

/**
 * Public encoded constants, readable by classes outside this package through decrypt(). Any edit
 * to one changes the plain string its callers receive.
 */
public final class EncodedKeysD {

    public static final EncryptedString key1 = new EncryptedString<>("yqSnl+oBbStZNFPEsyeG4HbNVWG1", 0);
    public static final EncryptedString key2 = new EncryptedString<>("179SSPcamPREL6YbrjxzP2vWoL6r", 0);
    public static final EncryptedString key3 = new EncryptedString<>("Ni65hhaLczqlvk3VT62Y8YpHS3BL", 0);
    public static final EncryptedString key4 = new EncryptedString<>("UfBCkHFViCzCYLbDKHNj5+2ZsGYr", 0);
    public static final EncryptedString key5 = new EncryptedString<>("gI6J9qArQ0oTHn2l+Q2ogTznewD7", 0);
    public static final EncryptedString key6 = new EncryptedString<>("CbfQRCkSGviaJyQXcDTxM7XeIrJx", 0);
    public static final EncryptedString key7 = new EncryptedString<>("gvUYI6JQ0p8RZexw+3Y5VD6c6tX7", 0);
    public static final EncryptedString key8 = new EncryptedString<>("3vMxAP5W+7xNY8VTp3AQd2Kaw/ao", 0);
    public static final EncryptedString key9 = new EncryptedString<>("Y7X+TEMQNPDwJQofGjbfO9/cDLoU", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> idKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyD = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyF = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> packageCheckId = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> processScanId = HiddenValue.EMPTY;
}
