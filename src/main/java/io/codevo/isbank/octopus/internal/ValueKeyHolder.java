/*
 * Holds one package-private EncryptedString constant whose plain value comes from decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class ValueKeyHolder {

    static final EncryptedString<String> versionKey = new EncryptedString<>(
            "dXirmVXdYSXm6FnmO/7D1txZGjFSoVM=",
            0
    );

}
