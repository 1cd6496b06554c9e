package io.codevo.isbank.sealmfa

import java.security.KeyStore

/**
 * Gives the mutual-TLS client key store and its password (written from SslSocketFactoryProvider);
 * either is null while the device has none.
 */
fun interface KeyStoreProvider {
    fun getKeyStoreAndPassword(): Pair<KeyStore?, CharArray?>
}
