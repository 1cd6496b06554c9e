/*
 * Four package-private EncryptedString constants, each built from an encoded literal and 0 when
 * the class initialises. They are only stored here.
 */
package io.codevo.isbank.octopus.internal;

final class TrustKeys {
    static final EncryptedString keyFirst = new EncryptedString<>("Hvljqj5cqRaNaY7ZTgIc65PLyRI1YZTrWnfV1gG8", 0);
    static final EncryptedString keySecond = new EncryptedString<>("GZwqoTk54B2KDMTCQTtQ7IW9xxszSJL2UFOa", 0);
    static final EncryptedString keyThird = new EncryptedString<>("xy0gYueI6t5UvdMAldZII1ochN7o+doi", 0);
    static final EncryptedString keyFourth = new EncryptedString<>("uMkQo5hs2h8rWefB6jJv4iT4oR0=", 0);
}
