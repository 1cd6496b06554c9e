/*
 * Package-private holder of a single EncryptedString constant.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsFive {
   static final EncryptedString value = new EncryptedString<>("Ccdy+SliuEWaV46hcA==", 0);

}
