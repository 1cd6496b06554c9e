/*
 * Holds one package-private EncryptedString constant whose plain value comes from decrypt().
 */
package io.codevo.isbank.octopus.internal;

final class ServerKeyHolder2 {

    static final EncryptedString<String> key = new EncryptedString<>(
            "b2CoNU/FYon88FlGOtDHeuVUOYtSplF+OqU=",
            0
    );

}
