/*
 * Package-private holder of three EncryptedString constants, each built from an encoded literal
 * with the same second argument.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsOne {
   static final EncryptedString first = new EncryptedString<>("t6EzGZcE+aUkMcBq5h1aUzzKkbKJSMxY", 0);
   static final EncryptedString second = new EncryptedString<>("AaipZiENY9qSOFQ+fzA=", 0);
   static final EncryptedString third = new EncryptedString<>("woPPSuImBfZREycyije0C1SPQcLFWyobhU1oPObdZUa0", 0);

}
