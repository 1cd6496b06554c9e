/*
 * Holds one encrypted string constant, which callers turn into plain text by calling decrypt().
 */
package io.codevo.isbank.octopus.internal;

public final class EncodedConstants3 {

    public static final EncryptedString encodedKey = new EncryptedString<>("3F0Og/z4xD9Ov/CAusRoxlV44zTzhf+IqYm4+cIL9EcWu6QcTW6DODvNiOPhiAKlVxnHO/2GtsuNj+T01hjP9qufJNs9cKtNWKyEvYTsetdMaqg8vIb5yJuar+I=", 0);
}
