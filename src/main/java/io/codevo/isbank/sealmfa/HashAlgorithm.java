/*
 * Lists the three hash algorithms a document download can use. Each constant wraps its object in a
 * StringHolder, and getAlgorithm returns that holder's string form. from() turns a constant name
 * into a value and falls back to SHA256.
 */
package io.codevo.isbank.sealmfa;

import org.jetbrains.annotations.NotNull;

/**
 * Enum for hash algorithm that can be used while downloading the document.
 */
@MarkerAnnotation
public enum HashAlgorithm {

    SHA256(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = -281053991;
            return new String(new byte[]{(byte) 1487955, (byte) 8776, (byte) 8229697, (byte) 45, (byte) 77106, (byte) 46353461, (byte) 1003478326});
        }
    }),

    SHA384(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = -248219403;
            return new String(new byte[]{(byte) 45609811, (byte) 328, (byte) 20801, (byte) 38733613, (byte) 208179, (byte) 56, (byte) 61748});
        }
    }),

    SHA512(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = 26234303;
            return new String(new byte[]{(byte) 5019731, (byte) 5960, (byte) 6083393, (byte) 2492461, (byte) 64592437, (byte) 817, (byte) 50});
        }
    });

    private final StringHolder algorithm;

    HashAlgorithm(Object object) {
        this.algorithm = new StringHolder(object);
    }

    /**
     * A null value, or any string valueOf rejects, returns SHA256. valueOf needs the exact
     * constant name, so "sha256" or "SHA-256" also fall back. Document construction therefore
     * never fails on this field.
     */
    static HashAlgorithm from(final String value) {
        try {
            if (value == null) {
                return SHA256;
            }

            return HashAlgorithm.valueOf(value);
        } catch (Exception e) {
            return SHA256;
        }
    }

    /**
     * Calls toString on the holder on every call rather than caching the result.
     */
    String getAlgorithm() {
        return algorithm.toString();
    }
}
