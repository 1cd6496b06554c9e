/*
 * Picks the SSLSocketFactory for the client's TLS connections and caches it in two fields.
 * getSocketFactory first returns the cached client-certificate factory. If there is none, it asks
 * KeyStoreProvider for a key store and password. When both are present, it builds a
 * KeyManagerFactory and an SSLContext from them and the shared trust manager. If either is
 * missing, it falls back to loadDefaultSocketFactory, which caches the trust manager's own factory
 * separately. clear drops only the client-certificate factory, so the next call rebuilds it.
 */
package io.codevo.isbank.sealmfa

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

class SslSocketFactoryProvider(
    private val trustManager: CertificateTrustManager,
    private val keyStoreProvider: KeyStoreProvider,
    private var socketFactory: SSLSocketFactory? = null,
    private var fallbackSocketFactory: SSLSocketFactory? = null
) : SealClient {
    override fun clear() {
        fallbackSocketFactory = null
    }

    // Uses a client-certificate factory built from the key store when available,
    // otherwise the factory created by the trust manager.
    override fun getSocketFactory(): SSLSocketFactory {
        val sslSocketFactory = fallbackSocketFactory
            ?: keyStoreProvider.getKeyStoreAndPassword().let { (ks, pw) ->
                if (ks != null && pw != null) {
                    SealLog.log("\$AUM2\$")
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply {
                        // init throws if the password cannot recover the keys held in the key
                        // store.
                        init(ks, pw)
                    }.let { kmf ->
                        val protocol =
                            Messages.decodeBase64Object(
                                ProtocolConstants.PROTOCOL.data,
                                ProtocolConstants.PROTOCOL.key
                            ) as String
                        SSLContext.getInstance(protocol).apply {
                            // A null SecureRandom lets the SSLContext use its default source of
                            // randomness.
                            init(kmf.keyManagers, arrayOf<TrustManager>(trustManager), null)
                        }.socketFactory
                    }
                } else {
                    SealLog.log("\$AUM1\$")
                    null
                }
            }.also {
                fallbackSocketFactory = it
            } ?: loadDefaultSocketFactory()

        return sslSocketFactory
    }

    fun loadDefaultSocketFactory(): SSLSocketFactory {
        // Once set, this factory is kept for the provider's lifetime, since clear never resets it.
        return socketFactory ?: run {
            SealLog.log("\$AUM0\$")
            trustManager.getSocketFactory().also {
                socketFactory = it
            }
        }
    }

    override fun getTrustManager(): CertificateTrustManager = trustManager
}
