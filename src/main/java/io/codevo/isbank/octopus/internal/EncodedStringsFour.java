/*
 * Package-private holder of a single EncryptedString constant.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsFour {
   static final EncryptedString value = new EncryptedString<>("t16Pzpf7RXIkznKYws8=", 0);

}
