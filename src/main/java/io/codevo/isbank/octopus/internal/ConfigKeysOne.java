/*
 * Holds the encrypted preference key that RandomFloatPrefs reads and writes.
 */
package io.codevo.isbank.octopus.internal;

final class ConfigKeysOne {
    static final EncryptedString key = new EncryptedString<>("xiCCleaFSClVsHrOq7zC43c=", 0);
}
