package io.codevo.isbank.octopus.internal

import okhttp3.tls.HeldCertificate
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class PinningTrustManagerTest {

    private fun pin(cert: HeldCertificate) = Base64.getEncoder()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(cert.certificate.publicKey.encoded))

    @Test
    fun aChainSignedUpToThePinnedKeyPassesAnUnpinnedOrForgedChainIsRefused() {
        val root = HeldCertificate.Builder().certificateAuthority(0).build()
        val server = HeldCertificate.Builder().signedBy(root).build()
        val manager = PinningTrustManager.create(CertPinner.create(emptyList<String>(), listOf(pin(root))))
        manager.checkServerTrusted(arrayOf(server.certificate, root.certificate), "ECDHE_ECDSA")

        val otherRoot = HeldCertificate.Builder().certificateAuthority(0).build()
        val forged = HeldCertificate.Builder().signedBy(otherRoot).build()
        for (chain in listOf(arrayOf(forged.certificate, otherRoot.certificate), arrayOf(forged.certificate, root.certificate))) {
            try {
                manager.checkServerTrusted(chain, "ECDHE_ECDSA")
                fail("trusted an unpinned or forged chain")
            } catch (expected: CertificateException) {
            }
        }
    }
}
