/*
 * Holds one EncryptedString with variant 0, read through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class EncryptedValueHolder {
    static final EncryptedString value = new EncryptedString<>(
            "p21EOofIjoY0/a5A+84pMDpG6JXHuL5+8r6uWbYo7Q==", 0
    );
}
