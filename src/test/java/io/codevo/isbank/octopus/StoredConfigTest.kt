package io.codevo.isbank.octopus

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredConfigTest {

    /** O1: the config saved by one start ("ois.lpr") is what the next start reads. */
    @Test
    fun savedConfigIsLoadedAtTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        val first = Octopus.createConfigLoader(context, "")
        first.awaitLoaded()
        assertNull(first.config)

        val config = Octopus.OctopusImpl()
        config.handleJson(JSONObject()
            .put(EncryptedConstants.cipherText1.decrypt() as String, "https://octopus.test/")
            .put(EncryptedConstants.cipherText2.decrypt() as String, JSONArray(listOf("pinA", "pinB")))
            .put(EncryptedConstants.cipherText3.decrypt() as String, "client-7")
            .put(EncryptedConstants.cipherText7.decrypt() as String, 15000L))
        first.saveConfig(config)

        val next = Octopus.createConfigLoader(context, "")
        next.awaitLoaded()
        val builder = Octopus.Builder(context, next.config)
        assertEquals("https://octopus.test/", builder.serverUrl)
        assertEquals(listOf("pinA", "pinB"), builder.certificatePins)
        assertEquals("client-7", builder.clientId)
        assertEquals(15000L, builder.requestTimeout)
        assertNull(builder.keyAlias)
    }
}
