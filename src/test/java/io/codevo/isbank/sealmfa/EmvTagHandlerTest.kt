package io.codevo.isbank.sealmfa

import com.nimbusds.jose.JWEObject
import io.codevo.isbank.sealmfa.exception.CannotSkipMandatoryNFCAuthenticationException
import io.codevo.isbank.sealmfa.nfc.NFCRequestType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

@RunWith(RobolectricTestRunner::class)
class EmvTagHandlerTest {
    private val steps = mutableListOf<AuthorizationStep>()
    private val service = object : SealMfaService {
        override val sealStorage: CardDataRunner = EmptyCardDataRunner()
    }

    private fun handler(optional: Boolean?) = EmvTagHandler(
        service,
        NfcHolderParams(null, null, null, "transport-1", byteArrayOf(1, 2, 3, 4), null, optional),
        object : AuthorizationCallback {
            override fun onStep(step: AuthorizationStep) {
                steps += step
            }
        },
        NFCRequestType.PAYMENT_CARD
    )

    @Test
    fun onlyAnOptionalCardStepIsSkipped() {
        assertThrows(CannotSkipMandatoryNFCAuthenticationException::class.java) { handler(false).skip() }
        assertTrue(steps.isEmpty())
        handler(true).skip()
        assertEquals(listOf(AuthorizationStep.Nfc(null, NFCRequestType.PAYMENT_CARD, true)), steps)
    }

    @Test
    fun cardDataIsSealedForTheTransportKeyAndOpensOnlyWithItsPrivateKey() {
        val cardData = byteArrayOf(0x77, 0x12, 0x34)
        for ((keyType, algorithm, alg) in listOf(
            Triple("RSA", CryptoAlgorithm.CipherAlgorithm.OaepSha256Cipher, "RSA-OAEP-256"),
            Triple("EC", CryptoAlgorithm.KeyAgreementAlgorithm.KeyAgreementImpl, "ECDH-ES"),
        )) {
            fun keyPair() = KeyPairGenerator.getInstance(keyType).apply {
                if (keyType == "RSA") initialize(2048) else initialize(ECGenParameterSpec("secp256r1"))
            }.genKeyPair()
            val keys = keyPair()
            val token = service.sealStorage.runWithEmvDataBuilder {
                this.algorithm = algorithm
                transportKeyId = "transport-1"
                data = cardData
                withPublicKey(keys.public)
                build()
            }
            val header = JWEObject.parse(token).header
            assertEquals(alg, header.algorithm.name)
            assertEquals("transport-1", header.keyID)
            val opened = service.sealStorage.runWithEmvDataBuilder {
                withText(token)
                withKey(keys.private)
                findBytes()
            }
            assertArrayEquals(cardData, opened)
            val other = keyPair()
            assertThrows(Exception::class.java) {
                service.sealStorage.runWithEmvDataBuilder { withText(token); withKey(other.private); findBytes() }
            }
        }
    }
}
