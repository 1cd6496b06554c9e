package io.codevo.isbank.octopus.internal;

/**
 * Package-private encoded constants. Each value is read only through decrypt(), and editing one
 * changes the plain string its users get.
 */
final class EncodedKeysJ {

    static final EncryptedString key1 = new EncryptedString<>("iqrSGqoPGKYZOid61hy1XxKLX6CpeQ==", 0);
    static final EncryptedString key2 = new EncryptedString<>("9wU/Iteg9Z5kldBBo7ddZ3w0jpzx0tpvncyIRQ==", 0);
    static final EncryptedString key3 = new EncryptedString<>("O6MlMhsG746oM9VPbxh/c7aUj4YbVtxzeA==", 0);
    static final EncryptedString key4 = new EncryptedString<>("ysfVrepiHxFZVyXQlmqP7EfwfxnqMizsiQ==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyEndTime = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyItems = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyStartTime = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> keyTitle = HiddenValue.EMPTY;
}
