/*
 * Holds a single EncryptedString constant built from an encoded literal and 0.
 */
package io.codevo.isbank.octopus.internal;

final class EndpointKeys {

    static final EncryptedString lookupKey = new EncryptedString<>("CXL4ESnXMq2a4hZDVdOAUIRPG6kmtA9XRqZF", 0);
}
