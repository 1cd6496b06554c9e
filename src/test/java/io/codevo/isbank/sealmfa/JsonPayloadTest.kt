package io.codevo.isbank.sealmfa

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonPayloadTest {
    private val serializer = JsonPayload.Companion.INSTANCE.serializer()

    @Test
    fun aPayloadIsWrittenAndReadUnderItsNumber() {
        assertEquals("""{"type":"10","pin":"1234"}""", SealJson.json.encodeToString(serializer, BankPinPayload("1234")))
        assertEquals(BankPinPayload("9"), SealJson.json.decodeFromString(serializer, """{"type":"10","pin":"9"}"""))
    }
}
