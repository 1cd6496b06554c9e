/*
 * Holds two package-private EncryptedString constants, each read only through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class ShellStrings {

    static final EncryptedString keyA = new EncryptedString<>("dYmZA1UsU7/mGXZhPTLhTueoGb1XU0ZCH0AuZA==", 0);
    static final EncryptedString keyB = new EncryptedString<>("SPnRgWhcGz3baSLjAEKpzNrYRTNgJg7A", 0);

}
