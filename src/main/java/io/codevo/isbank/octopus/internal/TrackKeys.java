/*
 * One package-private EncryptedString constant, built from an encoded string and 0.
 */
package io.codevo.isbank.octopus.internal;

final class TrackKeys {

    static final EncryptedString keyOne = new EncryptedString("CHyz7SjZeVGb7EScW83Npp5cOVI=", 0);

}
