package io.codevo.isbank.tapauth.nfc

import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Hex
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowIsoDep
import javax.crypto.Cipher
import javax.crypto.Mac

/** The worked example of ICAO Doc 9303 (basic access control and secure messaging). */
@RunWith(RobolectricTestRunner::class)
class SecureMessagingHelperTest {
    private fun h(hex: String) = Hex.decode(hex)
    private val mrz = MrzInfo("L898902C", "690806", "940623")

    @Test
    fun bacKeysComeFromTheMrz() {
        val seed = Util.keySeed(mrz)
        assertArrayEquals(h("239AB9CB282DAF66231DC5A4DF6BFBAE"), seed)
        assertArrayEquals(h("AB94FDECF2674FDFB9B391F85D7F76F2"), Util.deriveKey(seed, mode = 1).encoded.copyOf(16))
        assertArrayEquals(h("7962D9ECE03D1ACD4C76089DCE131543"), Util.deriveKey(seed, mode = 2).encoded.copyOf(16))
        assertEquals(0x887022120C06C226uL.toLong(), Util.computeSendSequence(h("4608F91988702212"), h("781723860C06C226")))
    }

    private fun session(): SecureMessagingHelper {
        val ksEnc = Util.deriveKey(h("0036D272F5C350ACAC50C3F572D23600"), mode = 1)
        val ksMac = Util.deriveKey(h("0036D272F5C350ACAC50C3F572D23600"), mode = 2)
        return SecureMessagingHelper(
            Cipher.getInstance("DESede/CBC/NoPadding"),
            Mac.getInstance("ISO9797Alg3Mac", BouncyCastleProvider()),
            ksEnc, ksMac, 0x887022120C06C226uL.toLong(), ShadowIsoDep.newInstance()
        )
    }

    @Test
    fun selectIsWrappedAndTheAnswerMacChecked() {
        val sm = session()
        val wrapped = sm.wrapCommand(CommandAPDU(0x00, 0xA4, 0x02, 0x0C, h("011E")))
        assertArrayEquals(h("0CA4020C158709016375432908C044F68E08BF8B92D635FF24F800"), wrapped.getBytes())
        sm.unwrapResponse(h("990290008E08FA855A5D4C50A8ED9000"))
    }

    @Test
    fun aForgedAnswerIsRejected() {
        val sm = session()
        sm.wrapCommand(CommandAPDU(0x00, 0xA4, 0x02, 0x0C, h("011E")))
        try {
            sm.unwrapResponse(h("990290008E08FA855A5D4C50A8EE9000"))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Invalid MAC", e.message)
        }
    }

    @Test
    fun theComFileHeaderIsReadWithoutACryptogramAndComesBackWithItsSuccessStatus() {
        val sm = session()
        sm.wrapCommand(CommandAPDU(0x00, 0xA4, 0x02, 0x0C, h("011E")))
        sm.unwrapResponse(h("990290008E08FA855A5D4C50A8ED9000"))

        val wrapped = sm.wrapCommand(CommandAPDU(0, 0xB0, 0, 0, byteArrayOf(), 4), 4)
        assertArrayEquals(h("0CB000000D9701048E08ED6705417E96BA5500"), wrapped.getBytes())
        val header = sm.unwrapResponse(h("8709019FF0EC34F9922651990290008E08AD55CC17140B2DED9000"))
        assertArrayEquals(h("60145F01"), header.getData())
        assertEquals(0x9000, header.getSw())
    }

    @Test
    fun comFileListsTheDataGroups() {
        val com = COMFile()
        val file = h("60145F0104303130375F36063034303030305C026175")
        com.parse(file.copyOf(4), file.copyOfRange(4, file.size))
        assertEquals(listOf("DG1", "DG2"), com.tagList)
        assertEquals("0107", com.ldsVersion)
    }
}
