/*
 * Holds one EncryptedString constant built from an encoded literal and a zero argument.
 */
package io.codevo.isbank.octopus.internal;

final class ConfigKeys3 {
    static final EncryptedString encodedValue = (new EncryptedString("CEioBijtYrqb2F1yUOvNQZJOGbwomg==", 0));
}
