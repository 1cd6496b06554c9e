/*
 * Package-private holder of two EncryptedString constants, each built from an encoded literal and
 * the same second argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsEight {
   static final EncryptedString first = new EncryptedString<>("ZBzFdES5D8j3jDQHNqe9IvQ0Rc5Zzx84Mcg=", 0);
   static final EncryptedString second = new EncryptedString<>("TAZTfGyjmcDflqAPGbY8M8YywMZw0agq", 0);

}
