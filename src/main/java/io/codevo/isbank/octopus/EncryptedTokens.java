/*
 * Holds five package-private EncryptedString constants, built once at class load from encoded
 * literals with a second argument of 0, kept separate from EncryptedConstants; nothing here
 * decodes or uses them.
 */
package io.codevo.isbank.octopus;

import io.codevo.isbank.octopus.internal.EncryptedString;

final class EncryptedTokens {
  static final EncryptedString cipherText1 = new EncryptedString<>("wPGxYuBUe95TYUdRrWz8EQ+FUQ==", 0);

  static final EncryptedString cipherText2 = new EncryptedString<>("WTV/BnmQtbrKpYk1NKgydZZAnw==", 0);

  static final EncryptedString cipherText3 = new EncryptedString<>("CpOEeyo2TseZA3JIZw7JCMXlZA==", 0);

  static final EncryptedString cipherText4 = new EncryptedString<>("i7s3Qqse/f4YK8Fx5iZ6MUbN1w==", 0);

  static final EncryptedString cipherText5 = new EncryptedString<>("60RTL8vhmZN41KUchtkeXCYzsw==", 0);
}
