package io.codevo.isbank.octopus.internal;

final class EncodedKeyPair {

    static final EncryptedString encodedKeyA = new EncryptedString<>("rdAsiI115jQ+QNz54HV2ySDnhjyNJdXJ7g==", 0);

    static final EncryptedString encodedKeyB = new EncryptedString<>("5xLmIce3LJ10ggxhu6SBZH8zBZPHwh8kqMECXOJPSw==", 0);
}
