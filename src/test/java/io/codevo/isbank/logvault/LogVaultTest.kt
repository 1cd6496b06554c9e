package io.codevo.isbank.logvault

import android.content.Context
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.DataInputStream
import java.io.File
import java.security.KeyPairGenerator
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class LogVaultTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val key = ByteArray(16) { it.toByte() }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /** Reads the 'E' records of a log file written with a raw AES key. */
    private fun entries(file: File, aes: ByteArray): List<String> {
        val input = DataInputStream(file.inputStream())
        val out = mutableListOf<String>()
        while (input.available() > 0) {
            assertEquals('E'.code, input.readUnsignedByte())
            val iv = ByteArray(12).also { input.readFully(it) }
            val sealed = ByteArray(input.readInt()).also { input.readFully(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aes, "AES"), GCMParameterSpec(128, iv))
            out += String(cipher.doFinal(sealed))
        }
        return out
    }

    @Test
    fun loggedEntriesAreStoredEncryptedUnderTheVaultsDirectory() {
        val vault = LogVault.initialize(context, "store", key, 250000L, null, null)
        assertTrue(vault.log("hello"))
        val dir = File(context.filesDir, "LV/_store")
        waitFor { dir.listFiles()?.firstOrNull()?.length() ?: 0L > 0L }
        val file = dir.listFiles()!!.single()
        assertEquals(listOf("hello\r\n"), entries(file, key))
        assertTrue(!String(file.readBytes()).contains("hello"))
    }

    @Test
    fun uploadPostsTheStoredFilesToTheLogServer() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        server.start()
        try {
            val vault = LogVault.initialize(context, "upload", key, 250000L, null, null)
            vault.log("to the server")
            waitFor { File(context.filesDir, "LV/_upload").listFiles()?.firstOrNull()?.length() ?: 0L > 0L }
            val done = CountDownLatch(1)
            var success = false
            vault.uploadAll(server.url("/logs").toUrl(), "log-1") { success = it; done.countDown() }
            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertTrue(success)
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("POST", request.method)
            assertEquals("log-1", request.getHeader("X-Device-LogId"))
            assertEquals(context.packageName, request.getHeader("X-Device-BundleIdentifier"))
            assertTrue(request.body.readUtf8().endsWith("--LOGSESSION--"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun oldLogFilesMoveIntoTheDefaultStoreOnFirstWrite() {
        val root = File(context.filesDir, "LV").apply { mkdirs() }
        File(root, "old").writeText("legacy")
        LogFileStore(context, null, key, 0L).publish("new")
        assertTrue(File(root, "default/old").readBytes().decodeToString().startsWith("legacy"))
        assertEquals(1, context.getSharedPreferences(LogVault.PREFERENCES_NAME, 0).getInt("LOGVAULT_DATA_VERSION", 0))
    }

    @Test
    fun rsaVaultKeyWrapsAFreshEntryKey() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val file = File(context.filesDir, "rsa-log").apply { delete() }
        LogFileWriter(file, pair.public.encoded).apply { write("secret".toByteArray()); close() }
        val input = DataInputStream(file.inputStream())
        assertEquals('K'.code, input.readUnsignedByte())
        val wrapped = ByteArray(input.readUnsignedShort()).also { input.readFully(it) }
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        val aes = rsa.doFinal(wrapped)
        val rest = File(context.filesDir, "rsa-rest").apply { writeBytes(input.readBytes()) }
        assertEquals(listOf("secret"), entries(rest, aes))
    }

    @Test
    fun rangeStartsAtTheNewestFileCreatedBeforeIt() {
        val store = LogFileStore(context, "range", key, 0L)
        val dir = LogFileStore.getLogDirectory(context, "range").apply { mkdirs() }
        listOf(10L, 20L, 30L).forEach { File(dir, it.toString(36)).createNewFile() }
        val names = store.getFilesInRange(Date(25), Date(35)).keys.map { (it as String).toLong(36) }.sorted()
        assertEquals(listOf(20L, 30L), names)
    }
}
