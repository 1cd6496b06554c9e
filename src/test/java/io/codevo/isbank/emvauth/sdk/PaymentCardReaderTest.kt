package io.codevo.isbank.emvauth.sdk

import android.nfc.Tag
import org.robolectric.RuntimeEnvironment
import io.codevo.isbank.emvauth.common.TLV
import io.codevo.isbank.emvauth.common.Util
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class PaymentCardReaderTest {

    private fun h(hex: String) = Util.hexToBytes(hex)
    private fun tlv(tag: String, vararg value: ByteArray): ByteArray {
        val body = value.fold(ByteArray(0)) { a, b -> a + b }
        return h(tag) + Util.encodeLength(body.size) + body
    }
    private val ok = h("90 00")

    /** A card that answers the EMV dialogue by instruction byte and records the commands it gets. */
    private class ScriptedCard(private val selects: MutableList<ByteArray>, private val answers: Map<Int, ByteArray>) :
        ReadTask.CardChannel(null) {
        val commands = mutableListOf<ByteArray>()
        override fun transceive(command: ByteArray): ByteArray {
            commands += command
            val ins = command[1].toInt() and 0xFF
            return if (ins == 0xA4) selects.removeAt(0) else answers.getValue(ins)
        }
    }

    private val aid = h("A0 00 00 00 04 10 10")
    private fun card(appSw: ByteArray = ok): ScriptedCard {
        val ppse = tlv("6F", tlv("84", "2PAY.SYS.DDF01".toByteArray()), tlv("A5", tlv("BF0C", tlv("61", tlv("4F", aid)))))
        val app = tlv("6F", tlv("84", aid), tlv("A5", tlv("9F38", h("9F 37 04"))))
        val gpo = tlv("77", tlv("82", h("19 80")), tlv("94", h("08 01 01 00")))
        val record = tlv("70", tlv("5A", h("54 13 33 00 89 60 00 10")), tlv("8C", h("9F 37 04 9F 02 06")))
        val ac = tlv("77", tlv("9F27", h("80")), tlv("9F36", h("00 01")), tlv("9F26", h("11 22 33 44 55 66 77 88")))
        return ScriptedCard(mutableListOf(ppse + ok, app + appSw), mapOf(0xA8 to gpo + ok, 0xB2 to record + ok, 0xAE to ac + ok))
    }

    private fun ScriptedCard.run(challenge: ByteArray): ByteArray = ReadTask.readCard(this, challenge)

    @Test
    fun readsCardAndBindsTheChallengeIntoGpoAndCryptogram() {
        val challenge = h("CA FE BA BE")
        val scripted = card()
        val value = scripted.run(challenge)

        val gpo = scripted.commands.first { it[1] == 0xA8.toByte() }
        assertArrayEquals(h("80 A8 00 00 06 83 04 CA FE BA BE 00"), gpo)
        val genAc = scripted.commands.first { it[1] == 0xAE.toByte() }
        assertArrayEquals(h("80 AE 80 00 0A CA FE BA BE 00 00 00 00 00 00 00"), genAc)
        val readRecord = scripted.commands.first { it[1] == 0xB2.toByte() }
        assertArrayEquals(h("00 B2 01 0C 00"), readRecord)
        // The card's answers come back in order: GPO, the record, then the cryptogram.
        val first = TLV(value)
        assertArrayEquals(h("08 01 01 00"), first.findFirstByTag(h("94")[0])!!.valueBytes)
        val cryptogram = value.copyOfRange(value.size - 22, value.size)
        assertArrayEquals(h("11 22 33 44 55 66 77 88"), TLV(cryptogram.copyOfRange(11, 22)).valueBytes)
    }

    @Test
    fun deactivatedApplicationIsAnInactiveCard() {
        try {
            card(appSw = h("62 83")).run(h("01 02 03 04"))
            fail()
        } catch (e: InactiveCardException) {
            assertEquals(ReadError.Type.INACTIVE_CARD, ReadError(e).type)
        }
    }

    @Test
    fun startReadRejectsAChallengeThatIsNotFourBytes() {
        var error: ReadError? = null
        var value: ByteArray? = null
        PaymentCardReader().startRead(ShadowNfcAdapter.createMockTag(), h("01 02 03"), object : OnReadCompleteListener {
            override fun onSuccess(v: ByteArray?) { value = v }
            override fun onFail(err: ReadError) { error = err }
        })
        val deadline = System.currentTimeMillis() + 20000
        while (error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(ReadError.Type.BAD_CHALLENGE, error!!.type)
        assertNull(value)
    }

    @Test
    fun readerNeedsNfcHardware() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        try {
            PaymentCardReader(RuntimeEnvironment.getApplication())
            fail()
        } catch (expected: NfcUnavailableException) {
        }
    }
}
