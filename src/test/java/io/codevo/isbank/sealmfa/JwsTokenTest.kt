package io.codevo.isbank.sealmfa

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

@RunWith(RobolectricTestRunner::class)
class JwsTokenTest {
    @Test(expected = IllegalStateException::class)
    fun aTokenWhoseAlgDoesNotFitTheKeysCurveIsRefused() {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val key = generator.generateKeyPair().public
        val header = JWSHeader(algorithm = JwsAlgorithm.ECDSA_SHA_384).toJson()
        val token = JwsToken()
        token.parse("$header.${"{}".encodeUtf8ToBase64Url()}.${ByteArray(96).let { Base64Encoder.encodeBase64Url(it) }}")

        token.verify(key)
    }
}
