/*
 * Holds four package-private encrypted string constants, each constructed from an encoded text
 * with the argument 0.
 */
package io.codevo.isbank.octopus.internal;

final class ApiSecrets {

   static final EncryptedString keyA = new EncryptedString<>("1UccZfXi1tlG1+MF", 0);
   static final EncryptedString keyB = new EncryptedString<>("Y9mrnEN8YSDwSVf/Ng==", 0);
   static final EncryptedString keyC = new EncryptedString<>("ezTKR1uRAPvopDA6L5el", 0);
   static final EncryptedString keyD = new EncryptedString<>("F6WBijcASzaENXv3Swbu", 0);

}
