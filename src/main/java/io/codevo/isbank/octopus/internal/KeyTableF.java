/*
 * One package-private encrypted string constant, read through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableF {
    final static EncryptedString keyA = new EncryptedString<>("9aNIUNUGguxmM7AjuAMFFmM=", 0);
}
