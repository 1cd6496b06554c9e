/*
 * Holds one package-private encrypted string constant constructed with the argument 0.
 */
package io.codevo.isbank.octopus.internal;

final class SessionSecrets {

   static final EncryptedString key = new EncryptedString<>(
      "oT3mlIGYLCgyrRCnzKCr52xIBg==", 0);

}
