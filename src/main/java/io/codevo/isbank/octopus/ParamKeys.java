/*
 * Holds a package-level EncryptedString constant that callers decrypt before using it as a key.
 */
package io.codevo.isbank.octopus;

import io.codevo.isbank.octopus.internal.EncryptedString;

final class ParamKeys {
    static final EncryptedString ACTION_KEY = new EncryptedString<>("", 0);

}
