/*
 * Two EncryptedString constants, each built from an encoded string with 0 as the second
 * constructor argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedStringsFive {
    static final EncryptedString cipherA = new EncryptedString("WHyxHnjZe6LL7ENgAN3OTsZMUuh3pF8=", 0);
    static final EncryptedString cipherB = new EncryptedString("dsca+VZi0EXkJeT6EF58vP/i905ZH+vyAxOsg2iR4D28IbBm5/SXQpFXnJlLEhbc/YPIDBIX/rU0BoLEdZOp5gsFeaU=", 0);
}
