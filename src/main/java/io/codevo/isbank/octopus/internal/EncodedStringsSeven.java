/*
 * Package-private holder of a single EncryptedString constant.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsSeven {
   static final EncryptedString value = new EncryptedString<>("doBvpFYlpRjlELTgIzwQoMiqyA1XX52hJkXZxG/ewO0HQwK8lbyFbuRg4ds5IQbk", 0);

}
