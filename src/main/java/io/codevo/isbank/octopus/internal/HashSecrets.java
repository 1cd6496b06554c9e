/*
 * Holds one package-private encrypted string constant constructed with the argument 0.
 */
package io.codevo.isbank.octopus.internal;

final class HashSecrets {

   static final EncryptedString key = new EncryptedString<>("7mofwM7P1Xx9+vO0tsl6h3RjvXXVuuiGvL+ptuw=", 0);

}
