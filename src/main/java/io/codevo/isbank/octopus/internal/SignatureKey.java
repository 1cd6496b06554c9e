/*
 * Holds one package-private encrypted string constant, decrypted where it is used.
 */
package io.codevo.isbank.octopus.internal;

final class SignatureKey {
    static final EncryptedString signatureKey = new EncryptedString<>("IE5CvQDriAGz3vPbIL5/vawxoQBT3ea8ddWmwW1asPBLxS+vkSO8ILTlnN8gvnu9rDGhBFPd4rx11ababVq08EvFL6iRI7AgtOWczCC+d72sMaEVU93lqCKd", 0);
}
