package io.codevo.isbank.sealmfa

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

@RunWith(RobolectricTestRunner::class)
class JWKTest {
    @Test
    fun anEcPublicKeyComesBackFromItsJwk() {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val key = generator.generateKeyPair().public

        val jwk = JWK.fromKey(key)

        assertEquals("P-256", jwk.crv)
        assertEquals(32, Base64Encoder.decodeBase64Url(jwk.x!!).size)
        assertEquals(key, jwk.toKey())
    }

    @Test
    fun anRsaPublicKeyComesBackFromItsJwk() {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048)
        val key = generator.generateKeyPair().public

        assertEquals(key, JWK.fromKey(key).toKey())
    }
}
