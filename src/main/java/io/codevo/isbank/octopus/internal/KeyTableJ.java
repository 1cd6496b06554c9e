/*
 * One package-private encrypted string constant, read through decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class KeyTableJ {
    final static EncryptedString keyA = new EncryptedString<>("YiPk1UKGLmnxsxekO4CNg+kOVGdC8juU", 0);
}
