/*
 * Holds one EncryptedString built from a fixed encoded text with variant 0; the value is read by
 * calling decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedConstantHolder {
    static final EncryptedString value = new EncryptedString<>(
            "R5LzWmc3OebUAigeEi6MXtyzRuhqQUUWEhJZJkODQVYzR91Yrr4Zhc9wLToTK5AK", 0
    );
}
