/*
 * Holds one package-private EncryptedString constant, built once at class load.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedKeyHolder {

    static final EncryptedString encodedKey = new EncryptedString<>("Yy4WmUOL3CXwvuviKpc=", 0);
}
