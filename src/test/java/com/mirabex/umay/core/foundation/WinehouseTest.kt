package com.mirabex.umay.core.foundation

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WinehouseTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val reversingKeyStore = object : AndroidKeyStore {
        override fun encrypt(data: String) = data.reversed()
        override fun decrypt(data: String) = if (data.startsWith("!")) throw IllegalStateException("bad") else data.reversed()
    }

    private val mapper = object : Mapper {
        override fun toJson(data: Any): String? = data.toString()
        override fun <T> fromJson(json: String?, classOfT: Class<T>): T? = classOfT.cast(json)
    }

    private val winehouse = Winehouse(RuntimeEnvironment.getApplication(), mapper, reversingKeyStore)

    @After
    fun tearDown() {
        winehouse.deleteAll(scope)
        Thread.sleep(200)
        scope.cancel()
    }

    private fun waitFor(key: String, decrypt: Boolean = false, expected: String?) {
        val deadline = System.currentTimeMillis() + 20000
        while (winehouse.getString(key, null, decrypt) != expected && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun encryptedValueReadsBackAndFlowsAsyncToo() {
        winehouse.storeString("1234", "pin", encrypt = true, coroutineScope = scope)
        waitFor("pin", true, "1234")

        assertEquals("4321", winehouse.getString("pin"))
        assertEquals("1234", winehouse.getString("pin", decrypt = true))
        val flowed = runBlocking {
            StringAsyncFlow(dataStoreOf(winehouse.context).data, androidx.datastore.preferences.core.stringPreferencesKey("pin"), null, true, winehouse).first()
        }
        assertEquals("1234", flowed)
    }

    @Test
    fun valueThatCannotBeDecryptedGivesTheDefault() {
        winehouse.storeString("!x", "token", coroutineScope = scope)
        waitFor("token", expected = "!x")

        assertEquals("yedek", winehouse.getString("token", "yedek", decrypt = true))
        assertEquals(false, winehouse.getBoolean("absent", false))
    }
}
