package io.codevo.isbank.sealmfa

import android.content.Context
import android.os.Looper
import android.util.Base64
import io.codevo.isbank.logvault.Supplier
import io.codevo.isbank.sealmfa.exception.DocumentNotDownloadedException
import io.codevo.isbank.sealmfa.exception.SealAuthorizationException
import io.codevo.isbank.sealmfa.exception.SealInitializationException
import io.codevo.isbank.sealmfa.pin.PinPrompter
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams
import io.codevo.isbank.sealmfa.result.AuthorizationResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SealContainerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun transactionAuthorizationWithoutAnActivatedOwnerEndsWith2000OnTheMainThread() {
        val params = TransactionAuthorizationParams()
        var result: AuthorizationResult? = null
        var pinAsked = false
        SealContainer.getAuthorizationService().authorizeTransaction(
            requestParams = params,
            onPinRequested = { _, _ -> pinAsked = true },
            onConfirmationRequested = { _, _ -> },
            onResult = { result = it }
        )
        assertNull(result)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(pinAsked)
        assertEquals(SealAuthorizationException.AUTHORIZATION_WITHOUT_OWNER, result!!.error!!.code)
        assertEquals(params.transactionId, result!!.transactionId)
        assertEquals(params.traceId, result!!.traceId)
    }

    @Test
    fun aConfigurationThatIsNotACompactJweIsRefused() {
        assertThrows(SealInitializationException::class.java) {
            SealContainer.initializeContainer(SealContainer.Config(context, "not-a-jwe"))
        }
        assertFalse(SealContainer.isAvailable())
    }

    @Test
    fun authorizationWithoutConfirmationDataFailsWith2009BeforeReturning() {
        var result: AuthorizationResult? = null
        val cancellable = SealContainer.getAuthorizationService().authorizeTransaction(
            TransactionAuthorizationParams(),
            PinPrompter { _, _ -> },
            SealListener<AuthorizationResult> { result = it }
        )
        assertNotNull(cancellable)
        assertEquals("2009", result!!.error!!.code)
        assertTrue(result!!.attributes.isEmpty())
    }

    @Test
    fun sdkLogLinesGoIntoTheLogVaultNamedAtInit() {
        val key = Base64.encodeToString(ByteArray(16) { it.toByte() }, Base64.NO_WRAP)
        SealSdkInit.init(context, false, "seal", key, 250000L, Supplier { null }, null, null, null)
        SealLog.log("\$DOC2\$ test")
        val dir = File(context.filesDir, "LV/_seal")
        waitFor { (dir.listFiles()?.firstOrNull()?.length() ?: 0L) > 0L }
        assertTrue(dir.listFiles()!!.single().length() > 0L)
    }

    @Test
    fun aFailedDocumentDownloadReachesTheErrorCallbackWithTheServersCode() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(404))
        server.start()
        try {
            val document = Document("contract", "d-1", null, null, true, null)
            document.setDocumentUrl(server.url("/documents/d-1").toString())
            document.setHeaders(mapOf("X-Trace" to "t-1"))
            document.setTimeout(5000L)
            document.setCancellableRegistry(AuthorizationCancellable())
            var error: ErrorResponseDTO? = null
            document.setErrorCallback(ActivationCallback2<Any, ErrorResponseDTO> { _, _, e -> error = e })
            document.download { throw AssertionError("no document was served") }
            waitFor { error != null }
            assertEquals("404", error!!.code)
            assertEquals("t-1", server.takeRequest().getHeader("X-Trace"))
            assertThrows(DocumentNotDownloadedException::class.java) { document.sign() }
            assertFalse(document.isSigned)
        } finally {
            server.shutdown()
        }
    }
}
