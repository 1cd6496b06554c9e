/*
 * Holds two public EncryptedString constants, each built from an encoded literal and 0.
 */
package io.codevo.isbank.octopus.internal;

public final class AppKeys {
    public static final EncryptedString keyFirst = new EncryptedString<>("hFjHkKT9DSwXyDry1P4=", 0);
    public static final EncryptedString keySecond = new EncryptedString<>("6vvQp8peGht5ay/Y", 0);
}
