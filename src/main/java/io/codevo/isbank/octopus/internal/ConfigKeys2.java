/*
 * Holds one encrypted string constant for package-internal use.
 */
package io.codevo.isbank.octopus.internal;

final class ConfigKeys2 {
    static final EncryptedString configKey = new EncryptedString<>("nX7Q6r3bGlYO7iCpxcWvoRAaXlC9qSGqyQ==", 0);
}
