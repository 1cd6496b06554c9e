/*
 * Holds a single EncryptedString constant built from an encoded literal and 0.
 */
package io.codevo.isbank.octopus.internal;

final class TokenKeys {

    static final EncryptedString tokenKey = new EncryptedString<>("n/Uoe79Q4scMZd8z0k9XOgT7itI=", 0);
}
