/*
 * Holds two public encrypted string constants that users decrypt on demand through
 * EncryptedString.
 */
package io.codevo.isbank.octopus.internal;

public final class AuthKeys {
    public static final EncryptedString primaryKey = new EncryptedString<>("8IW4DNAgcrBjFUxfiQaZaU7sOvqP", 0);
    public static final EncryptedString secondaryKey = new EncryptedString<>("9de9eNVyd8RmR0krjFScHUu+P46J", 0);
}
