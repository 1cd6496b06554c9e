/*
 * Accepts a server certificate chain only when every certificate is currently valid, every
 * certificate except the last is signed by the key of the one after it, and at least one
 * certificate's public key hashes to a configured pin. Pins are parsed once at construction from
 * strings such as "algorithm/hash" or "algorithm@hash", and construction throws if none are given
 * or any is malformed. The same object also checks hostnames against the configured URL's host. It
 * supplies a socket factory from an SSLContext that uses this object as its only trust manager.
 * Any chain failure is logged together with per-certificate details and then rethrown.
 */
package io.codevo.isbank.sealmfa

import android.annotation.SuppressLint
import java.net.URL
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory

@SuppressLint("CustomX509TrustManager")
class PinningTrustManager(
    private val url: URL,
    private val pinStrings: Array<out String>?,
    private var pins: List<Pin>? = null,
    private var sslContext: SSLContext? = null
) : CertificateTrustManager {

    init {
        // Whatever pins value was passed to the constructor is replaced here. Null or empty
        // pinStrings raise an IllegalStateException through error(), and a bad entry makes
        // Pin.parse throw. Either failure is logged and rethrown, so the object is never built
        // without pins.
        pins = runCatching {
            when {
                pinStrings.isNullOrEmpty() -> error(
                    StringDecoder.decode(
                        StringConstants.noPinsMessage.encoded,
                        StringConstants.noPinsMessage.key
                    ) as String
                )
                else -> pinStrings.map { Pin.parse(it) }
            }
        }.onFailure {
            SealLog.logError("\$SA0\$", it)
        }.getOrThrow()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
        // No-op
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        runCatching {
            // This runs before matchesPin, which dereferences pins with !!.
            if (pins.isNullOrEmpty()) {
                SealLogDelegate.e(StringConstants.noPinsMessage.decode())
                SealLogFacade.e(StringConstants.noPinsMessage.decode())
                throw CertificateException(StringConstants.noPinsMessage.decode())
            }
            if (chain.isNullOrEmpty()) {
                SealLogDelegate.e(StringConstants.noCertificatesMessage.decode())
                SealLogFacade.e(StringConstants.noCertificatesMessage.decode())
                throw SSLPeerUnverifiedException(StringConstants.noCertificatesMessage.decode())
            }

            // The last certificate is where the walk starts. It is checked for validity and pins,
            // but its own signature is never verified here.
            var publicKey: PublicKey = chain.last().publicKey
            var isPinned = chain.last().matchesPin()

            chain.last().checkValidity()
            SealLog.log("\$SA1\$")

            // Walk from the last certificate towards the leaf, each one signed by the key of the one after it
            for (index in chain.size - 2 downTo 0) {
                val certificate = chain[index]
                certificate.checkValidity()
                certificate.verify(publicKey)
                publicKey = certificate.publicKey
                isPinned = isPinned || certificate.matchesPin()
            }

            // A single matching certificate anywhere in the chain is enough, whether leaf,
            // intermediate or last.
            if (!isPinned) {
                throw SSLPeerUnverifiedException(StringConstants.pinMismatchMessage.decode())
            }
        }.onFailure { throwable ->
            SealLogFacade.errorWithCause(StringConstants.pinMismatchMessage.decode(), throwable)
            SealLogDelegate.errorWithCause(StringConstants.pinMismatchMessage.decode(), throwable)
            SealLog.logError("\$SA2\$ - $authType", throwable)
            // The chain description is built inside its own runCatching, so an error while
            // formatting a certificate cannot replace the original failure.
            runCatching {
                if (!chain.isNullOrEmpty()) {
                    val chainDetails = chain.mapIndexed { index, certificate ->
                        "[$index] - " +
                                "${StringConstants.serialNumberLabel.decode()}${certificate.serialNumber}" +
                                "${StringConstants.issuerLabel.decode()}${certificate.issuerDN}" +
                                "${StringConstants.subjectLabel.decode()}${certificate.subjectDN}" +
                                "${StringConstants.notBeforeLabel.decode()}${certificate.notBefore}" +
                                "${StringConstants.notAfterLabel.decode()}${certificate.notAfter}" +
                                "${StringConstants.publicKeyLabel.decode()}${
                                    Base64Encoder.encodeBase64(
                                        Digest.Sha256Digest.digest(certificate.publicKey.encoded)
                                    )
                                }"
                    }.joinToString(", ")
                    val message = "${StringConstants.certificateChainPrefix.decode()}$chainDetails"
                    SealLogDelegate.e(message)
                    SealLogFacade.e(message)
                    SealLog.log("\$SA3\$ $chainDetails")
                }
            }
            // Rethrowing makes the handshake fail with the original exception.
            throw throwable
        }
    }

    /**
     * The certificate's encoded public key is hashed with each pin's own digest, and the Base64
     * result is compared as an exact, case-sensitive string. A hash that is malformed simply never
     * matches.
     */
    fun X509Certificate.matchesPin(): Boolean {
        return pins!!.any { pin ->
            Base64Encoder.encodeBase64(pin.digest.digest(publicKey.encoded)) == pin.hash
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return emptyArray()
    }

    /**
     * Both conditions must hold: the exact string match with url.host, and the platform's
     * default verification.
     */
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        val validHost =
            url.host == hostname && HttpsURLConnection.getDefaultHostnameVerifier()
                .verify(hostname, session)
        // url.authority includes the port when the URL has one, so the logged value can differ
        // from the host that was compared.
        if (!validHost) {
            SealLogFacade.e("$hostname${StringConstants.hostMismatchLabel.decode()}${url.authority}")
            SealLogDelegate.e("$hostname${StringConstants.hostMismatchLabel.decode()}${url.authority}")
            SealLog.log("\$SA4\$ $hostname - ${url.authority}")
        }
        return validHost
    }

    override fun getSocketFactory(): SSLSocketFactory {
        // The context is created on the first call and stored in sslContext, so later calls reuse
        // it. It is initialised with no key managers, this object as its sole trust manager, and
        // the default random source.
        val context = sslContext ?: SSLContext.getInstance(
            StringDecoder.decode(
                ProtocolConstants.protocolName.encoded,
                ProtocolConstants.protocolName.key
            ) as String
        ).also { it.init(null, arrayOf(this), null); sslContext = it }
        return context.socketFactory
    }

    class Pin private constructor(val digest: Digest, val hash: String) {
        companion object {
            fun parse(pinString: String): Pin {
                // Both "/" and "@" act as separators, so "X/abc" and "X@abc" each split into ["X",
                // "abc"]. Only the first separator splits, so the hash may itself contain "/".
                // Anything that does not yield exactly two parts is rejected.
                val parts = pinString.split("/", "@", limit = 2)
                return if (parts.size == 2) {
                    // The algorithm label must equal one of the three decoded labels exactly. Any
                    // other label raises IllegalArgumentException. The hash part is not validated
                    // here.
                    when (parts[0]) {
                        StringConstants.sha256Label.decode() -> Pin(Digest.Sha256Digest, parts[1])
                        StringConstants.sha1Label.decode() -> Pin(Digest.Sha1Digest, parts[1])
                        StringConstants.sha512Label.decode() -> Pin(Digest.Sha512Digest, parts[1])
                        else -> throw IllegalArgumentException("${StringConstants.unknownAlgorithmPrefix.decode()}${parts[0]}")
                    }
                } else {
                    throw IllegalArgumentException(
                        String.format(
                            StringConstants.invalidPinFormat.decode(),
                            pinString
                        )
                    )
                }
            }
        }
    }

}
