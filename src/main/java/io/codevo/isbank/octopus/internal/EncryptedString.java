/*
 * Keeps an encoded string and a variant number, and turns them back into a Serializable on demand
 * through PayloadDecoder.
 */
package io.codevo.isbank.octopus.internal;

import java.io.Serializable;

public final class EncryptedString<T extends Serializable> {
    private final String encoded;
    private final int variant;

    /**
     * The one-argument form uses variant 0.
     */
    public EncryptedString(String encoded) {
        this(encoded, 0);
    }

    public EncryptedString(String encoded, int variant) {
        this.encoded = encoded;
        this.variant = variant;
    }

    /**
     * Decoding runs on every call; nothing is cached, so callers that read often pay the decode
     * each time.
     */
    public final Serializable decrypt() {
        return (Serializable) PayloadDecoder.decodeObject(encoded, variant);
    }
}
