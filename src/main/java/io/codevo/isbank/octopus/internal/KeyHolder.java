/*
 * Holds two package-private encrypted string constants, each constructed from an encoded text with
 * the argument 0.
 */
package io.codevo.isbank.octopus.internal;

final class KeyHolder {

   static final EncryptedString keyA = new EncryptedString<>("2iiIwfqNQn1JuH2wl43Ni0MDB3Pn6g==", 0);
   static final EncryptedString keyB = new EncryptedString<>("ck0XF1Lo3avh3eRkJ/14WPh5hK1OmuxB", 0);

}
