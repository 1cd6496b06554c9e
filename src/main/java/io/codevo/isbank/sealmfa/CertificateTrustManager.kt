package io.codevo.isbank.sealmfa

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** Checks a server's certificates and host name, and gives the socket factory that uses it. */
interface CertificateTrustManager : X509TrustManager, HostnameVerifier {
    fun getSocketFactory(): SSLSocketFactory
}
