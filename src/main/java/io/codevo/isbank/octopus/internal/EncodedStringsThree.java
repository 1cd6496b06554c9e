/*
 * Package-private holder of three EncryptedString constants. Each is built from an encoded literal
 * with an identical second constructor argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsThree {
   static final EncryptedString first = new EncryptedString<>("+ujbI9pNEZ9peCxHok6jKm7JYYs=", 0);
   static final EncryptedString second = new EncryptedString<>("9ZOdhdU2VzlmA3bBrTXlgWGyJy2bQ2TVvVd5+euCE78=", 0);
   static final EncryptedString third = new EncryptedString<>("qIvQX4guGuM7GyQN4DewH3mbUsO1", 0);

}
