/*
 * Holds the encrypted entry key that HostnameCheck puts on every failure entry.
 */
package io.codevo.isbank.octopus.internal;

final class ConfigKeysTwo {
    static final EncryptedString key = new EncryptedString<>("bmZ6w07DsH/99o6AAP8mjv9M0HZH", 0);
}
