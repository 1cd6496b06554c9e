/*
 * Supplies string tokens through one shared instance: either the current time in milliseconds, or
 * eight fresh SecureRandom bytes passed through Base64Encoder.
 */
package io.codevo.isbank.sealmfa;

import java.security.SecureRandom;

import org.jetbrains.annotations.NotNull;

public final class TokenGenerator {

    public static final @NotNull TokenGenerator instance = new TokenGenerator();

    public final @NotNull String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public final @NotNull String randomToken() {
        // A new SecureRandom is created on each call, and nothing is cached between tokens.
        final SecureRandom random = new SecureRandom();
        final byte[] seed = new byte[8];
        random.nextBytes(seed);

        return Base64Encoder.encodeBase64(seed);
    }

}
