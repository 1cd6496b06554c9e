package io.codevo.isbank.sealmfa

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class JWEHeaderTest {

    @Test
    fun theHeaderTravelsAsBase64UrlJsonWithTheJoseNames() {
        val header = JWEHeader(JWEAlgorithm.ECDH_ES, JweEncryption.A256GCM, null, "YXB1", null, "k-1")

        val encoded = header.toJsonString()
        val json = JSONObject(String(Base64.getUrlDecoder().decode(encoded), Charsets.UTF_8))

        assertEquals("ECDH-ES", json.getString("alg"))
        assertEquals("A256GCM", json.getString("enc"))
        assertEquals("k-1", json.getString("kid"))
        assertFalse(json.has("epk"))
        assertEquals(header, JWEHeader.fromJsonString(encoded))
    }
}
