/*
 * Package-private holder of two EncryptedString constants, created once when the class
 * initializes.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsTen {
   static final EncryptedString first = new EncryptedString<>("82SFxtPBT3pg9H2/vfzmgWc=", 0);
   static final EncryptedString second = new EncryptedString<>("STeisWmSaA3ap07IB6Tc+ts+Dgls0Ub7Gf4Cx0s=", 0);

}
