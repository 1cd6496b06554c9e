/*
 * One package-private encrypted string constant, read through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableL {
    final static EncryptedString keyA = new EncryptedString<>("v8hX759tnVMsWK6M6nxp/naj", 0);
}
