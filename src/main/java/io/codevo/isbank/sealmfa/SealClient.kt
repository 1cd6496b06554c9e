package io.codevo.isbank.sealmfa

import javax.net.ssl.SSLSocketFactory

/**
 * The SDK's TLS client setup (written from SslSocketFactoryProvider and SealMfaManager): the
 * socket factory for the Seal server, with the client key store once there is one.
 */
interface SealClient {
    /** Forgets the client-certificate factory, so the next call builds it again. */
    fun clear()

    fun getSocketFactory(): SSLSocketFactory

    fun getTrustManager(): CertificateTrustManager
}
