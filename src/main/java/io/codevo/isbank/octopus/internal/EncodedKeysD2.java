/*
 * Holds a single package-private EncryptedString constant, created when the class loads.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeysD2 {
    static final EncryptedString key1 = new EncryptedString<>("hFi6HqT9cKIXyE9v1+LbWxdlNay5mg==", 0);
}
