/*
 * Package-private holder of two EncryptedString constants, created once when the class
 * initializes.
 */
package io.codevo.isbank.octopus.internal;

final class EncodedStringsSix {
   static final EncryptedString first = new EncryptedString<>("0iLqzfKHIHFBshGqh56FgQ==", 0);
   static final EncryptedString second = new EncryptedString<>("KdBtywl1p3e6QIeIQSUDhrj13GlHAJSbYRSJuS3bjA==", 0);

}
