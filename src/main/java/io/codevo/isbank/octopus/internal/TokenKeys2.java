/*
 * Holds six public encrypted string constants, all built with the same second argument, 0, and
 * read by decrypting them where they are used.
 */
package io.codevo.isbank.octopus.internal;

public final class TokenKeys2 {
    /**
     * Being static final, each constant is a single shared instance created when the class loads.
     */
    public static final EncryptedString tokenKey01 = new EncryptedString<>("4GeEfMDCTsBz93AvmeSlC1wOcoqf", 0);
    public static final EncryptedString tokenKey02 = new EncryptedString<>("nAOby7ymUXcPk2+Y5YC6vCBqbT3g", 0);
    public static final EncryptedString tokenKey03 = new EncryptedString<>("/T8Ckt2ayC5ur/bBhLwj5UFW9GSA", 0);
    public static final EncryptedString tokenKey04 = new EncryptedString<>("G8aDhjtjSTqIVnfVYkWi8aevdXBh", 0);
    public static final EncryptedString tokenKey05 = new EncryptedString<>("M6WddRMAV8mgNWkmSia8Ao/Ma4NI", 0);
    public static final EncryptedString tokenKey06 = new EncryptedString<>("SHqUGmjfXqbb6mBJMfm1f/YTYuww", 0);
}
