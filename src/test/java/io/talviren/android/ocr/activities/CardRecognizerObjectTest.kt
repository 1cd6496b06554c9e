package io.talviren.android.ocr.activities

import android.app.Activity
import io.talviren.android.ocr.CardRecognizerCredentials
import io.talviren.android.ocr.model.CardOCRMessage
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The server-side OCR and document liveness step: both images go to /ocr/ocrAndLiveness under the
 * transaction; an expired transaction, a reply without a response, a liveness error, a missing part and
 * an unreachable server come back as failures.
 */
@RunWith(RobolectricTestRunner::class)
class CardRecognizerObjectTest {

    private val server = MockWebServer()
    private var done = CountDownLatch(1)
    private val failures = mutableListOf<String?>()
    private var result: OCRAndDocumentLivenessResponse? = null

    private val recognizer = object : CardRecognizer {
        override fun onFailure(error: String?) { failures.add(error); done.countDown() }
        override fun onResult(resultMsg: CardOCRMessage?) {}
        override fun frontSideImage(mediaFile: String?) {}
        override fun backSideImage(mediaFile: String?) {}
        override fun cardScanFinished() {}
        override fun onPhotoTaken() {}
        override fun getCredentials(): CardRecognizerCredentials = CardRecognizerCredentials.Builder().build()
        override fun didFinishOcrAndDocumentLivenessCheck(response: OCRAndDocumentLivenessResponse?) { result = response; done.countDown() }
    }

    @Before
    fun setUp() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun run(answer: String, url: String = server.url("/v2").toString().trimEnd('/')) {
        server.enqueue(MockResponse().setBody(answer))
        done = CountDownLatch(1)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardRecognizerObject(recognizer, activity, "front64", "back64")
            .performOCRAndDocumentLiveness(url, "tx-1", "TUR", DocumentType.OCR_ID_UPLOAD)
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun bothImagesArePostedAndAnExpiredTransactionFails() {
        run("""{"message":"ERR_TRANSACTION_EXPIRED"}""")

        val request = server.takeRequest()
        assertEquals("/v2/ocr/ocrAndLiveness", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("tx-1", body.getString("transactionId"))
        assertEquals(4, body.getJSONObject("params").length())
        assertEquals(listOf<String?>("ERR_TRANSACTION_EXPIRED"), failures)
    }

    @Test
    fun aReplyWithoutResponseFailsWithItsMessage() {
        run("""{"message":"ERR_OCR_FAILED","response":null}""")
        assertEquals(listOf<String?>("ERR_OCR_FAILED"), failures)
    }

    @Test
    fun theBirthDateAndDocumentNumberChecksAreReportedUnderTheirOwnNames() {
        run("""{"message":"OK","response":{"ocrResponse":{"response":{"data":{"35":"true","43":"false"}}},
            "livenessResponseFront":{"response":{"data":{"2":"0.9"}}}}}""")

        val mrz = result!!.ocrData.mrzCheckResponse
        assertEquals("true", mrz.mrzBirthDateChecksumVerified)
        assertEquals("false", mrz.mrzDocumentNoChecksumVerified)
    }

    @Test
    fun aLivenessErrorAMissingPartOrNoServerFailTheCheck() {
        val ocr = """"ocrResponse":{"response":{"data":{}}}"""
        run("""{"message":"OK","response":{$ocr,"livenessResponseFront":{"response":{"data":{"23":"ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR"}}}}}""")
        run("""{"message":"OK","response":{"livenessResponseFront":{"response":{"data":{"2":"0.9"}}}}}""")
        run("""{"message":"OK","response":{$ocr}}""")
        val url = server.url("/v2").toString().trimEnd('/')
        server.shutdown()
        run("{}", url)

        assertEquals(listOf("ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR", "ocrResponse is null!",
            "Document liveness response is empty for both sides!", "ERR_UNKNOWN"), failures)
    }
}
