/*
 * Holds two public static EncryptedString constants, each built once from a fixed literal and 0.
 */
package io.codevo.isbank.octopus.internal;

public final class ApiKeys4 {
    public static final EncryptedString encryptedKeyA =
            new EncryptedString<>("knB6OrLVsIYB4JFDwIsVcQlRz47yqY9r26DLWswy0j4=", 0);

    public static final EncryptedString encryptedKeyB =
            new EncryptedString<>("9w5EB9erjrtknrBUjo1lcEtnvvGI", 0);
}
