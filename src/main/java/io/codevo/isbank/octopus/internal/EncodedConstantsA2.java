package io.codevo.isbank.octopus.internal;

final class EncodedConstantsA2 {
    static final EncryptedString encodedA = new  EncryptedString<>("Q5UR5mMw21rQBeqYES5+pw==", 0);
    static final EncryptedString encodedB = new EncryptedString<>("4Gdi/8DCqENz95eMtdcNsGpT5UXasA==",0);

    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> primaryIdKey = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> secondaryIdKey = HiddenValue.EMPTY;
}
