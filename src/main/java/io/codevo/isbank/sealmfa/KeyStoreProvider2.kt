/*
 * Hides how a KeyStore is opened and where key-pair generators come from, behind one sealed
 * interface with a default implementation and two provider-bound singletons. Callers hand work to
 * useKeyStore instead of holding a store. The default opens stores through KeyStoreSession with
 * its SecureStorage and takes generators from any registered provider. The flagged variants load a
 * fresh store on each call and request generators from the provider named by keyStoreType. The two
 * flagged variants differ only in isHardwareBacked.
 */
package io.codevo.isbank.sealmfa

import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

sealed interface KeyStoreProvider2 {

    /**
     * Runs action against a loaded key store and returns its result; each implementation decides
     * how that store is opened.
     */
    fun <R> useKeyStore(action: (KeyStore) -> R): R

    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createKeyPairGenerator(algorithm: SealAlgorithm): KeyPairGenerator

    class DefaultKeyStoreProvider(val config: SecureStorage) : KeyStoreProvider2 {

        // The key store type is kept encoded and decoded on each access
        override val keyStoreType: String
            get() {
                val encoded = EncodedStrings.defaultKeyStoreType
                return StringDecoder.decode(encoded.data, encoded.key) as String
            }

        override fun <R> useKeyStore(action: (KeyStore) -> R): R {
            // A new session is built on each call, so the type string is decoded again every time.
            return KeyStoreSession(this.keyStoreType, config).withKeyStore(action)
        }

        @Throws(NoSuchAlgorithmException::class)
        override fun createKeyPairGenerator(algorithm: SealAlgorithm): KeyPairGenerator {
            // No provider is named, so the JCA picks the first registered provider that supports
            // the algorithm.
            return KeyPairGenerator.getInstance(algorithm.algorithm)
        }

    }

    sealed interface FlaggedKeyStoreProvider : KeyStoreProvider2 {

        // The key store type doubles as the provider name; it is kept encoded
        override val keyStoreType: String
            get() {
                val encoded = EncodedStrings.providerKeyStoreType
                return StringDecoder.decode(encoded.data, encoded.key) as String
            }

        override fun <R> useKeyStore(action: (KeyStore) -> R): R {
            val keyStore = KeyStore.getInstance(this.keyStoreType)
            // load(null) sets up the store without an input stream, which must happen before
            // entries can be read.
            keyStore.load(null)
            return action(keyStore)
        }

        @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
        override fun createKeyPairGenerator(algorithm: SealAlgorithm): KeyPairGenerator {
            // Naming the provider ties generated keys to the same provider as the store, and
            // throws NoSuchProviderException if it is not registered.
            return KeyPairGenerator.getInstance(algorithm.algorithm, this.keyStoreType)
        }

        val isHardwareBacked: Boolean

        object SoftwareKeyStoreProvider : FlaggedKeyStoreProvider {

            override val isHardwareBacked: Boolean
                get() = false
        }

        object HardwareKeyStoreProvider : FlaggedKeyStoreProvider {

            override val isHardwareBacked: Boolean
                get() = true
        }

    }

    /**
     * Read by useKeyStore and createKeyPairGenerator in every implementation.
     */
    val keyStoreType: String
}
