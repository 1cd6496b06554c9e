package io.codevo.isbank.octopus.internal;

final class EncodedKeyPair {

    static final EncryptedString encodedKeyA = new EncryptedString<>("rdAsiI115jQ+QNz54HV2ySDnhjyNJdXJ7g==", 0);

    static final EncryptedString encodedKeyB = new EncryptedString<>("5xLmIce3LJ10ggxhu6SBZH8zBZPHwh8kqMECXOJPSw==", 0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> missingPackageInfoMessage = HiddenValue.EMPTY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String> providerId = HiddenValue.EMPTY;
}
