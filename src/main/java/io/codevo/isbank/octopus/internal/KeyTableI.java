/*
 * Two package-private encrypted string constants; keyB is considerably longer than keyA.
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableI {
    final static EncryptedString keyA = new EncryptedString<>("RiG1tWaEfwnVsUTWEpnq9MsMFwJG4k7yBfM=", 0);
    final static EncryptedString keyB = new EncryptedString<>("RBHgPGS0KoDXgVtoHLKFe951SpQq5iZQQoMdD1tSATQ+ztsv5HlF94PlcQwXq5g40zRVgir1M1gm7nRne25kCg/17B6NeVrg0ex3Xwqtg3Y=", 0);
}
