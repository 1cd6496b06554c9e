/*
 * Holds one encrypted string constant for package-internal use.
 */
package io.codevo.isbank.octopus.internal;

final class BrandKey {
    static final EncryptedString brandKey = new EncryptedString<>("6e6OQclLRP16fn80uFryFnPOH//GNEwNois=", 0);
}
