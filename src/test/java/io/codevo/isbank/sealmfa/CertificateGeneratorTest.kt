package io.codevo.isbank.sealmfa

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Date
import javax.security.auth.x500.X500Principal

@RunWith(RobolectricTestRunner::class)
class CertificateGeneratorTest {

    private fun ecKeyPair(): KeyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    private fun properties(algorithm: String) = CertificateProperties(
        serialNumber = BigInteger.valueOf(789984),
        subject = X500Principal("CN=device,O=example"),
        startDate = Date(1_700_000_000_000),
        endDate = Date(1_700_000_000_000 + 20L * 365 * 86_400_000),
        signatureAlgorithm = algorithm
    )

    @Test
    fun aDeviceKeyGetsASelfSignedCertificateOverItsOwnPublicKey() {
        val keyPair = ecKeyPair()

        val certificate = CertificateGenerator.issueCertificate(keyPair, properties("SHA256withECDSA"))!!

        certificate.verify(keyPair.public)
        assertArrayEquals(keyPair.public.encoded, certificate.publicKey.encoded)
        assertEquals(setOf("CN=device", "O=example"), certificate.subjectX500Principal.name.split(",").toSet())
        assertEquals(certificate.subjectX500Principal, certificate.issuerX500Principal)
        assertEquals(BigInteger.valueOf(789984), certificate.serialNumber)
        assertEquals(1_700_000_000L, certificate.notBefore.time / 1000)
        assertEquals("SHA256withECDSA", certificate.sigAlgName)
    }

    @Test
    fun theIssuedCertificateReadsBackThroughTheSdksOwnParser() {
        val keyPair = ecKeyPair()
        val certificate = CertificateGenerator.issueCertificate(keyPair, properties("SHA256withECDSA"))!!

        val parsed = Certificate2.getInstance(certificate.encoded)

        assertEquals(3, parsed.versionNumber)
        assertEquals(BigInteger.valueOf(789984), parsed.serialNumber.value)
        assertEquals(parsed.issuer, parsed.subject)
        assertEquals(Date(1_700_000_000_000), parsed.startDate.date)
        assertArrayEquals(keyPair.public.encoded, parsed.subjectPublicKeyInfo.encoded)
        assertArrayEquals(certificate.signature, parsed.signature.octets)
    }

    @Test
    fun aSignatureAlgorithmTheProvidersLackGivesNoCertificate() {
        assertNull(CertificateGenerator.issueCertificate(ecKeyPair(), properties("NOSUCHwithECDSA")))
    }
}
