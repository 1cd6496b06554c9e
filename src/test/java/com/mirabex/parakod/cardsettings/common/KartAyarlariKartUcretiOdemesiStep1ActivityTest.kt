package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Annual card fee, as the card settings menu opens it: paid with points now (menu → fee in points → confirm); its points instruction changed through the instruction picker. */
@RunWith(RobolectricTestRunner::class)
class KartAyarlariKartUcretiOdemesiStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theFeeIsPaidWithPointsAsACampaignTransaction() {
        backend.answers["GetCardFeePaymentSubMenu"] = """{"IsSuccess":true,"menuNode":[
            {"id":1,"title":"Anında MaxiPuan ile öde"},{"id":3,"title":"Talimatı iptal et"}]}"""
        backend.answers["RetrieveCampaignCardFeePaymentPoint"] = """{"IsSuccess":true,"cardFeeAmount":"120.00",
            "cardFeeAmountStr":"120,00 TL","pointCardFee":"100.00","pointCardFeeStr":"100,00 TL","crdFeePymtPntInstrFlag":"N"}"""
        val menuIntent = Intent(RuntimeEnvironment.getApplication(), KartAyarlariKartUcretiOdemesiStep1Activity::class.java)
            .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234")
        val step1 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep1Activity::class.java, menuIntent).setup().get()
        val menu = step1.findViewById<RecyclerView>(R.id.rvKartUcretiOdemesi)
        backend.waitFor { menu.adapter }
        menu.measure(0, 0); menu.layout(0, 0, 1080, 2000)
        menu.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.llKartUcretiOdeme).performClick()

        val step2 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep2Activity::class.java,
            shadowOf(step1).nextStartedActivityForResult.intent).setup().get()
        val fee = step2.findViewById<TextView>(R.id.tvPointCardFee)
        backend.waitFor { fee.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("100,00 TL", fee.text.toString())
        step2.findViewById<android.view.View>(R.id.btnDevam).performClick()

        val step3 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep3Activity::class.java,
            shadowOf(step2).nextStartedActivityForResult.intent).setup().get()
        step3.findViewById<android.view.View>(R.id.btnContinue).performClick()
        backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["UpdateCampaignCardFeePaymentPoint"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("120.00", sent.getString("cardFeeAmount"))
        assertEquals(100.0, sent.getDouble("pointCardFee"), 0.0)
        assertTrue(sent.getBoolean("isCampaignTransaction"))
    }

    @Test
    fun theInstructionPickedInItsListIsSentAsTheNewInstruction() {
        backend.answers["GetCardFeePaymentSubMenu"] = """{"IsSuccess":true,"menuNode":[{"id":2,"title":"MaxiPuan ile ödeme talimatı"}]}"""
        backend.answers["RetrieveCampaignCardFeePaymentPoint"] = """{"IsSuccess":true,"cardFeeAmount":"120.00","pointCardFee":"100.00",
            "crdFeePymtPntInstrFlag":"O","oldCrdFeePymtPntInstrCode":"N","newCrdFeePymtPntInstrCode":"O"}"""
        backend.answers["RetrieveCardFeePaymentInstructionTypes"] = """{"IsSuccess":true,"instructionType":[
            {"code":"O","name":"Ödeme günü"},{"code":"R","name":"Hesap kesim günü"},{"code":"N","name":"Talimat yok"}]}"""
        val step1 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep1Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KartAyarlariKartUcretiOdemesiStep1Activity::class.java)
                .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234")).setup().get()
        val menu = step1.findViewById<RecyclerView>(R.id.rvKartUcretiOdemesi)
        rowOf(backend.waitFor { menu.takeIf { it.adapter != null } }, 0)!!.itemView.findViewById<android.view.View>(R.id.llKartUcretiOdeme).performClick()
        val step3 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep3Activity::class.java,
            shadowOf(step1).nextStartedActivityForResult.intent).setup().get()
        val current = step3.findViewById<TextView>(R.id.tvAllInstructionsPreferValue)
        backend.waitFor { current.text.toString().ifEmpty { null } }
        assertEquals("Ödeme günü", current.text.toString())

        step3.findViewById<android.view.View>(R.id.rvAllInstructionsPrefer).performClick()
        pickIn(step3, shadowOf(step3).nextStartedActivityForResult) { picker ->
            val types = picker.findViewById<RecyclerView>(R.id.recyclerview_kart_basvur)
            assertEquals(1, types.adapter!!.itemCount)   // neither the current one nor "N"
            tapRow(types, 0)
            picker.findViewById<android.view.View>(R.id.btnDevam).performClick()
        }
        assertEquals("Hesap kesim günü", current.text.toString())
        step3.findViewById<android.view.View>(R.id.btnContinue).performClick()
        val sent = JSONObject(backend.waitFor { backend.requests["UpdateCampaignCardFeePaymentPoint"] })
        assertEquals("R", sent.getString("newCrdFeePymtPntInstrCode"))
        assertEquals("R", sent.getString("crdFeePymtPntInstrFlag"))
        assertEquals("O", sent.getString("oldCrdFeePymtPntInstrCode"))   // the instruction it replaces
        assertFalse(sent.getBoolean("isCampaignTransaction"))
    }

    @Test
    fun aCancelledInstructionIsRetriedWithTheSameInstructionAfterAFailedTry() {
        backend.answers["GetCardFeePaymentSubMenu"] = """{"IsSuccess":true,"menuNode":[{"id":3,"title":"Talimatı iptal et"}]}"""
        backend.answers["RetrieveCampaignCardFeePaymentPoint"] = """{"IsSuccess":true,"cardFeeAmount":"120.00","pointCardFee":"100.00","crdFeePymtPntInstrFlag":"O"}"""
        backend.answers["RetrieveCardFeePaymentInstructionTypes"] = """{"IsSuccess":true,"instructionType":[{"code":"O","name":"Ödeme günü"}]}"""
        backend.codes["UpdateCampaignCardFeePaymentPoint"] = 500
        val step1 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep1Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KartAyarlariKartUcretiOdemesiStep1Activity::class.java)
                .putExtra("akilCardToken", "ct-1").putExtra("akilCardNo", "5555 **** 1234")).setup().get()
        val menu = step1.findViewById<RecyclerView>(R.id.rvKartUcretiOdemesi)
        rowOf(backend.waitFor { menu.takeIf { it.adapter != null } }, 0)!!.itemView.findViewById<android.view.View>(R.id.llKartUcretiOdeme).performClick()
        val step3 = Robolectric.buildActivity(KartAyarlariKartUcretiOdemesiStep3Activity::class.java,
            shadowOf(step1).nextStartedActivityForResult.intent).setup().get()
        val current = step3.findViewById<TextView>(R.id.tvInstructionsPreferValue)
        backend.waitFor { current.text.toString().ifEmpty { null } }

        step3.findViewById<android.view.View>(R.id.btnContinue).performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }.firstButton.performClick()
        backend.requests.remove("UpdateCampaignCardFeePaymentPoint")
        backend.codes.remove("UpdateCampaignCardFeePaymentPoint")
        step3.findViewById<android.view.View>(R.id.btnContinue).performClick()
        val sent = JSONObject(backend.waitFor { backend.requests["UpdateCampaignCardFeePaymentPoint"] })
        assertEquals("O", sent.getString("oldCrdFeePymtPntInstrCode"))
        assertEquals("N", sent.getString("newCrdFeePymtPntInstrCode"))
    }
}
