package com.sylatix.mcbp.core.mpplite.states

import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.sylatix.mcbp.core.mcbpcards.ContactlessTransactionContext
import com.sylatix.mcbp.core.mcbpcards.ContextType
import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP_MPP
import com.sylatix.mcbp.core.mpplite.TransactionCredentials
import com.sylatix.mcbp.utils.json.MCBPJsonFactory
import com.sylatix.mobile_api.bytes.ByteArrayFactory
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** H5: the contactless payment's answers to the POS terminal once processing options are given. */
@RunWith(RobolectricTestRunner::class)
class CLInitiatedStateTest {

    private val bytes = ByteArrayFactory.getInstance()
    private val ended = mutableListOf<ContactlessTransactionContext>()
    private val profile = MCBPJsonFactory.getInstance().gson.fromJson(
        """{"contactlessPaymentData":{"PIN_IV_CVC3_Track2":"1234","CIAC_DeclineOnPPMS":"0000",
           "IssuerApplicationData":"0110A00000000000000000000000000000FF","CVR_MaskAnd":"FFFFFFFFFFFC",
           "CIAC_Decline":"000000","ICC_privateKey_a":"03"},"cardRiskManagementData":{"CRM_CountryCode":"0792"}}""",
        DC_CP_MPP::class.java
    )
    // triple-DES keys for the CVC3 (24 bytes); the M/Chip MAC takes two DES keys (16 bytes)
    private val umdKey = "0123456789ABCDEFFEDCBA98765432100123456789ABCDEF"
    private val mdKey = "111111111111111122222222222222221111111111111111"

    private fun state(cvmEntered: Boolean, keyDigits: Int = 48): MPPLiteStateContext {
        (RuntimeEnvironment.getApplication() as WalletApplication).getBusinessServices() // wires the crypto service
        val session = CLContext { ended += it }.apply { setCvmEntered(cvmEntered); setOnlineAllowed(true); setAIP(bytes.fromHexString("1980")); setPdol(bytes.fromHexString("")) }
        val credentials = TransactionCredentials(bytes.fromHexString("0123"), bytes.fromHexString("0102030405060708"), bytes.fromHexString(umdKey.take(keyDigits)), bytes.fromHexString(mdKey.take(keyDigits)))
        return MPPLiteStateContext(profile, credentials, session)
    }

    private fun des3(key: String, data: String): ByteArray =
        Cipher.getInstance("DESede/CBC/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(bytes.fromHexString(key).bytes, "DESede"), IvParameterSpec(ByteArray(8)))
            doFinal(bytes.fromHexString(data).bytes)
        }

    @Test
    fun theMagStripeChecksumGoesOnlineWithItsCvc3OrStopsAtTheFirstTapWithoutVerification() {
        // UN, mobile support indicator, amount, currency, country, type, date, terminal type, MCC
        val udol = { msi: String -> "802A8E8016" + "00001234" + msi + "000000001250" + "0949" + "0792" + "00" + "261216" + "22" + "5411" + "00" }
        val ctx = state(cvmEntered = true)
        val online = CLInitiatedState(ctx).processComputeCC(bytes.fromHexString(udol("00"))).hexString

        val mdk = des3(mdKey, "1234" + "00001234" + "0123")
        val udk = des3(umdKey, "1234" + "00001234" + "0123")
        val cvc3 = ((mdk[0].toInt() and 0xFF shl 8 or (mdk[1].toInt() and 0xFF)) % 1000 + 29 * 1000)
        val cryptoAtc = ((udk[6].toInt() and 0xFF shl 8 or (udk[7].toInt() and 0xFF)) % 1000 + 1 * 1000)
        assertEquals("770F9F6102%04X9F6002%04X9F3602%04X9000".format(cryptoAtc, cryptoAtc, cvc3), online)
        assertEquals(ContextType.MAGSTRIPE_COMPLETED, ended.single().result)
        assertEquals(0x80.toByte(), ended.single().cid)
        assertNull(ctx.credentials)

        val firstTap = CLInitiatedState(state(cvmEntered = false)).processComputeCC(bytes.fromHexString(udol("03"))).hexString
        assertEquals("770B9F36020123DF4B030001009000", firstTap)
        assertEquals(ContextType.MAGSTRIPE_FIRST_TAP, ended[1].result)
    }

    @Test
    fun generateAcAnswersAnArqcOnlineAndAnAacWhenTheTerminalAsksForOne() {
        // amount, other amount, country, TVR, currency, date, type, UN, terminal type, DAC, IDN, CVM results, MCC
        val cdol = "000000001250" + "000000000000" + "0792" + "0000000000" + "0949" + "261216" + "00" + "11223344" + "22" + "0000" + "0000000000000000" + "1F0302" + "5411"
        val arqc = CLInitiatedState(state(cvmEntered = true, keyDigits = 32)).processGenAC(bytes.fromHexString("80AE80002D" + cdol + "00")).hexString

        val cryptogram = ended.single().cryptoGram.hexString
        assertEquals(ContextType.MCHIP_COMPLETED, ended.single().result)
        assertTrue(arqc, arqc.startsWith("77") && arqc.endsWith("9000"))
        assertTrue(arqc, arqc.contains("9F2701809F360201239F2608$cryptogram" + "9F1012"))

        val aac = CLInitiatedState(state(cvmEntered = true, keyDigits = 32)).processGenAC(bytes.fromHexString("80AE00002D" + cdol + "00")).hexString
        assertEquals(0.toByte(), ended[1].cid)
        assertTrue(aac, aac.contains("9F270100") && aac.endsWith("DF4B030000009000"))
    }

    @Test
    fun anOnlinePaymentWithoutACvmOnThePhoneStillTellsTheIssuerTheTerminalIsDomestic() {
        val cdol = "000000001250" + "000000000000" + "0792" + "0000000000" + "0949" + "261216" + "00" + "11223344" + "22" + "0000" + "0000000000000000" + "1F0302" + "5411"
        val arqc = CLInitiatedState(state(cvmEntered = false, keyDigits = 32)).processGenAC(bytes.fromHexString("80AE80002D" + cdol + "00")).hexString

        assertEquals(ContextType.MCHIP_COMPLETED, ended.single().result)
        // issuer application data: CVR byte 0 with the no-CVM bit, byte 3 with the domestic-terminal bit
        assertTrue(arqc, arqc.contains("9F10120110A0000002"))
    }
}
