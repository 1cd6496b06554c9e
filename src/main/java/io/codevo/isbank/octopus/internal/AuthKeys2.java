/*
 * Groups five package-private EncryptedString constants, each built from an encoded string and the
 * argument 0, so only classes in this package can read them.
 */
package io.codevo.isbank.octopus.internal;

final class AuthKeys2 {
    static final EncryptedString keyOne = new EncryptedString("+UluotnspB5q2ZPArfM=", 0);
    static final EncryptedString keyTwo = new EncryptedString("+tPQU9p2Gu9pQy8z", 0);
    static final EncryptedString keyThree = new EncryptedString("eO4od1hL4svrftcB", 0);
    static final EncryptedString keyFour = new EncryptedString("t7kwU5cc+u8kKcwt+Q==", 0);
    static final EncryptedString keyFive = new EncryptedString("PJGylhw0eCqvAU31", 0);
}
