package app.passport.group

import android.app.Activity
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.util.Base64
import com.ihs.idchecker.nfc.CardData
import com.ihs.idchecker.nfc.R
import com.ihs.idchecker.nfc.reader.ApiCredentials
import com.ihs.idchecker.nfc.reader.DGResponse
import com.ihs.idchecker.nfc.reader.NFCReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.jmrtd.BACKey
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.TerminalAuthenticationInfo
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG15File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowLooper
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.Security
import java.security.Signature

/** An ID chip without access control: plain SELECT and READ BINARY of its files, INTERNAL AUTHENTICATE with its AA key. */
@Implements(IsoDep::class)
class PlainIdChip : ShadowIsoDep() {
    companion object {
        var files = mapOf<Int, ByteArray>()
        var aaKey: PrivateKey? = null
        var challenges = mutableListOf<ByteArray>()
        /** A chip under Basic Access Control: its files stay shut, and it refuses the MRZ key it is given. */
        var locked = false
        /** The files whose selection loses the chip (the card moved away). */
        var lost = setOf<Int>()
    }

    private var selected: ByteArray? = null
    private fun sw(value: Int) = byteArrayOf((value shr 8).toByte(), value.toByte())

    @Implementation
    override fun transceive(data: ByteArray): ByteArray {
        val p1 = data[2].toInt() and 0xFF
        val p2 = data[3].toInt() and 0xFF
        return when (data[1].toInt() and 0xFF) {
            0xA4 -> {
                val lc = data[4].toInt()
                if (lc != 2) return sw(0x9000)                       // the eMRTD application
                val id = ((data[5].toInt() and 0xFF) shl 8) or (data[6].toInt() and 0xFF)
                if (id in lost) throw TagLostException()
                if (locked && id != 0x011C) return sw(0x6982)       // EF.CardAccess stays readable
                selected = files[((data[5].toInt() and 0xFF) shl 8) or (data[6].toInt() and 0xFF)]
                sw(if (selected != null) 0x9000 else 0x6A82)
            }
            0xB0 -> {
                val file = selected ?: return sw(0x6986)
                val offset = (p1 shl 8) or p2
                val le = (data[4].toInt() and 0xFF).let { if (it == 0) 256 else it }
                file.copyOfRange(offset, minOf(offset + le, file.size)) + sw(0x9000)
            }
            0x84 -> ByteArray(8) + sw(0x9000)                        // GET CHALLENGE of BAC
            0x82 -> sw(0x6982)                                       // EXTERNAL AUTHENTICATE: a wrong MRZ key
            0x88 -> {
                val key = aaKey ?: return sw(0x6D00)
                val challenge = data.copyOfRange(5, 5 + data[4].toInt())
                challenges += challenge
                Signature.getInstance("SHA256withRSA").run { initSign(key); update(challenge); sign() } + sw(0x9000)
            }
            else -> sw(0x6D00)
        }
    }
}

/**
 * I4/I5: the chip read of an ID card (COM, DG1, DG2, DG15, SOD) sent to the ID-checker server for
 * validation, with Active Authentication over the server's challenge; the server's answers come from
 * a loopback server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlainIdChip::class])
class PassportReadTaskTest {

    private val server = MockWebServer()
    private val providers = Security.getProviders().toList()
    private val com = COMFile("1.7", "4.0.0", intArrayOf(0x61, 0x75, 0x6F)).encoded
    private val dg1 = byteArrayOf(0x61, 0x04, 0x5F, 0x1F, 0x01, 0x49)
    private val dg2 = byteArrayOf(0x75, 0x02, 0x7F, 0x00)
    private val sod = byteArrayOf(0x77, 0x02, 0x30, 0x00)

    private class Reader(val activity: Activity, val credentials: ApiCredentials) : NFCReader {
        var card: CardData? = null
        var failure: Exception? = null
        val progress = mutableListOf<Int>()
        override fun getCallerActivity() = activity
        override fun getApiCredentials() = credentials
        override fun onProgress(progress: Int) { this.progress += progress }
        override fun onSuccess(cardData: CardData) { card = cardData }
        override fun onFailure(exception: Exception, debugMessage: String) { failure = exception }
    }

    @Before
    fun setUp() {
        PlainIdChip.files = mapOf(0x011E to com, 0x0101 to dg1, 0x0102 to dg2, 0x011D to sod)
        PlainIdChip.aaKey = null
        PlainIdChip.challenges = mutableListOf()
        PlainIdChip.locked = false
        PlainIdChip.lost = setOf()
    }

    @After
    fun tearDown() {
        server.shutdown()
        Security.removeProvider("BC")                                  // the task puts its own first
        providers.forEachIndexed { i, p -> if (Security.getProvider(p.name) == null) Security.insertProviderAt(p, i + 1) }
    }

    private fun serve(validation: MockResponse, challenge: MockResponse = MockResponse().setBody(JSONObject().put("response",
        JSONObject().put("transactionId", "tx-1").put("data", JSONObject().put("43", "0011223344556677")).toString()).toString())) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v2/nfc/aa/challenge" -> challenge
                "/v2/nfc/validate-user-info" -> validation
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    private fun read(activeAuth: Boolean, serverUrl: String = server.url("/v2").toString().trimEnd('/')): Reader {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val reader = Reader(activity, ApiCredentials(serverUrl, "tx-1", activeAuth, true))
        PassportReadTask(reader, ShadowIsoDep.newInstance(), BACKey("A12B34567", "900101", "300101")).execute()
        val end = System.currentTimeMillis() + 20_000
        while (reader.card == null && reader.failure == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return reader
    }

    private fun validated(): Map<String, String> {
        val sent = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("tx-1", sent.getString("transactionId"))
        val params = sent.getJSONObject("params")
        return params.keys().asSequence().associateWith { params.getString(it) }
    }

    private fun b64(value: String?) = Base64.decode(value, Base64.DEFAULT)

    @Test
    fun chipFilesGoToTheServerAndItsAnswerBecomesTheCardData() {
        serve(MockResponse().setBody(JSONObject().put("response", JSONObject().put("transactionId", "tx-1").put("data",
            JSONObject().put("24", "AYŞE").put("25", "YILMAZ").put("26", "10000000146").put("19", "Disabled").put("20", "True")).toString()).toString()))

        val reader = read(activeAuth = false)

        assertNull(reader.failure)
        assertEquals("AYŞE", reader.card!!.firstName)
        assertEquals("YILMAZ", reader.card!!.lastName)
        assertEquals("10000000146", reader.card!!.identityNo)
        assertEquals(DGResponse.True, reader.card!!.passiveAuthInfo)
        assertEquals(listOf(15, 35, 55, 85, 90, 95), reader.progress)   // DG15 left out without AA
        assertEquals(1, server.requestCount)                          // no challenge without AA
        val params = validated()
        assertArrayEquals(com, b64(params["18"]))
        assertArrayEquals(dg1, b64(params["1"]))
        assertArrayEquals(dg2, b64(params["2"]))
        assertArrayEquals(sod, b64(params["17"]))
        assertEquals("Disabled", params["19"])
        assertEquals("False", params["20"])
    }

    @Test
    fun activeAuthenticationSignsTheServersChallengeWithTheDg15Key() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        PlainIdChip.files = PlainIdChip.files + (0x010F to DG15File(keys.public).encoded)
        PlainIdChip.aaKey = keys.private
        serve(MockResponse().setBody(JSONObject().put("response", JSONObject().put("data",
            JSONObject().put("19", "True").put("20", "True")).toString()).toString()))

        val reader = read(activeAuth = true)

        assertNull(reader.failure)
        assertEquals(DGResponse.True, reader.card!!.activeAuthInfo)
        assertEquals("/v2/nfc/aa/challenge", server.takeRequest().path)
        val challenge = byteArrayOf(0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77)
        assertArrayEquals(challenge, PlainIdChip.challenges.single())
        val params = validated()
        assertArrayEquals(DG15File(keys.public).encoded, b64(params["15"]))
        val verifier = Signature.getInstance("SHA256withRSA").apply { initVerify(keys.public); update(challenge) }
        assertTrue(verifier.verify(b64(params["21"])))
    }

    @Test
    fun aRefusalOfTheServerReachesTheReaderWithItsMessage() {
        serve(MockResponse().setResponseCode(400).setBody("{\"message\":\"ERR_USER_INFO_MISMATCH\"}"))

        val reader = read(activeAuth = false)

        assertNull(reader.card)
        assertEquals("ERR_USER_INFO_MISMATCH", reader.failure!!.message)
    }

    @Test
    fun aChipThatRefusesTheMrzKeyOrIsLostFailsInTheReadersWords() {
        serve(MockResponse().setBody("{}"))
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        PlainIdChip.locked = true
        assertEquals(activity.getString(R.string.ERR_BAC_FAILED), read(activeAuth = false).failure!!.message)
        // an access file that lists no PACE entry still leaves the chip to BAC
        PlainIdChip.files = PlainIdChip.files + (0x011C to CardAccessFile(listOf(TerminalAuthenticationInfo())).encoded)
        assertEquals(activity.getString(R.string.ERR_BAC_FAILED), read(activeAuth = false).failure!!.message)

        PlainIdChip.locked = false
        PlainIdChip.lost = setOf(0x0102)                              // DG2, the face image
        assertEquals(activity.getString(R.string.ERR_TAG_LOST), read(activeAuth = false).failure!!.message)
        assertEquals(0, server.requestCount)                          // nothing of a failed read is sent
    }

    @Test
    fun aRefusedChallengeAndAnUnreachableServerEndTheRead() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        PlainIdChip.files = PlainIdChip.files + (0x010F to DG15File(keys.public).encoded)
        PlainIdChip.aaKey = keys.private
        serve(MockResponse().setBody("{}"), challenge = MockResponse().setResponseCode(500).setBody("{\"message\":\"ERR_CHALLENGE_FAILED\"}"))

        assertEquals("ERR_CHALLENGE_FAILED", read(activeAuth = true).failure!!.message)
        assertEquals(listOf("/v2/nfc/aa/challenge"), List(server.requestCount) { server.takeRequest().path })

        val url = server.url("/v2").toString().trimEnd('/')
        server.shutdown()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        assertEquals(activity.getString(R.string.ERR_FAILED_TO_CONNECT_SERVER),
            read(activeAuth = false, serverUrl = url).failure!!.message)
    }
}
