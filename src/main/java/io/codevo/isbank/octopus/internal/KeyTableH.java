/*
 * Four package-private encrypted string constants, each built with 0 as its second argument and
 * read through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableH {
    final static EncryptedString keyA = new EncryptedString<>("RgMHuWamzQXVk/vcCA==", 0);
    final static EncryptedString keyB = new EncryptedString<>("n99zP796uYMMT4hDw2gadw==", 0);
    final static EncryptedString keyC = new EncryptedString<>("S+QOOGtBxITYdPtYF1JpfdPFg4JoNw==", 0);
    final static EncryptedString keyD = new EncryptedString<>("s2PiHJPGKKAg8x567Q==", 0);
}
