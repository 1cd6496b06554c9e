/*
 * Two package-private EncryptedString constants, each built from an encoded string and 0.
 */
package io.codevo.isbank.octopus.internal;

final class TokenKeys3 {

    static final EncryptedString keyOne = new EncryptedString("DYkKDy0swLOeGf5sWTFFQ5OjrrEn", 0);
    static final EncryptedString keyTwo = new EncryptedString("pMELdIRkwcg3UfkM8GdzPynsq+aEEfI=", 0);
}
