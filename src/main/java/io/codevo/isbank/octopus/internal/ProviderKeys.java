/*
 * Holds eleven EncryptedString constants, each built from an encoded literal with a second
 * argument of 0. They are static final fields of a package-private final class, so each one is
 * created once when the class loads and is reachable only from this package.
 */
package io.codevo.isbank.octopus.internal;

final class ProviderKeys {

    static final EncryptedString keyOne = new EncryptedString<>("sACCVZClSOkjkHgp4rLh", 0);
    static final EncryptedString keyTwo = new EncryptedString<>("6PKcGshXVqZ7Yml6sFX9V2TFNq7INw==", 0);
    static final EncryptedString keyThree = new EncryptedString<>("91A7etf18cZkwNUMo/dEKkF6i9XYisELuJ2a", 0);
    static final EncryptedString keyFour = new EncryptedString<>("sQ/sfpGqJsIinxwC7amUDz4vTtGa7RM28g==", 0);
    static final EncryptedString keyFive = new EncryptedString<>("vBQuwZyx5H0vhNyi6aBQgCcFnn+A69w=", 0);
    static final EncryptedString keySix = new EncryptedString<>("tgni3pasKGIlmRmi6r6Llg==", 0);
    static final EncryptedString keySeven = new EncryptedString<>("1hS8oPaxdhxFhFHDgqbe7Uc3PB7q1kPjmdcZx8NW", 0);
    static final EncryptedString keyEight = new EncryptedString<>("9XqhzNXfa3Bm6lK9uMT+gGsMVyHzrUSB", 0);
    static final EncryptedString keyNine = new EncryptedString<>("aMNdv0hmlwP7U6vCNHg4/fL06g==", 0);
    static final EncryptedString keyTen = new EncryptedString<>("+0/+DtvqNLJo3wh4tPWBXm1lWg==", 0);
    static final EncryptedString keyEleven = new EncryptedString<>("xoA7NOYl8YhVENRFmDZSY0qtmobkX9loqU6ZSA==", 0);
}
